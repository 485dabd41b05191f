/*
 * Drives the intro screen inside VideoDetailActivity through Robolectric: each test opens the
 * activity with a MoviesDetail extra, taps views, and checks text, visibility, started intents,
 * toasts, dialogs and EventBus updates. The controller field ties open, the view helpers and the
 * @After teardown together, so every test must open a screen before it ends. Login is a token in
 * the "user" preferences, free storage is faked through ShadowStatFs, and balance comes from
 * LocalServer.instance. Work that finishes off the main thread is waited for with await, which
 * polls while idling the main looper.
 */
package com.ralrenia.cache.ui.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import api.LocalServer;

import com.like.LikeButton;
import com.player.app.R;
import com.ralrenia.cache.bean.*;
import com.ralrenia.cache.ui.page.main.*;

import helper.ActorSubscribeEvent;

import java.time.Duration;
import java.util.*;
import java.util.function.Supplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class VideoIntroScreenTest {
    /**
     * The screen the helpers read from; open overwrites it and close destroys only the latest one,
     * so a test that opens twice destroys the first by hand.
     */
    private ActivityController<VideoDetailActivity> controller;

    /**
     * Fixture with two actors a1 and a2, tagCount tags t0, t1, … and producer p1 named Blue; the
     * tests expect its 41 and 120 to show as the like count and the subscriber count.
     */
    private static MoviesDetail detail(int tagCount) {
        MoviesDetail d = new MoviesDetail();
        d.setId("v1");
        d.setTitle("Sea");
        d.setDetail("A film");
        d.setNumber("S-1");
        d.setUp_num(41);
        d.setPrice("6");
        d.setStars(Arrays.asList(new Actor("a1", "Lin", null, 0), new Actor("a2", "Zhou", null, 1)));
        List<VideoTag> tags = new ArrayList<>();
        for (int i = 0; i < tagCount; i++) tags.add(new VideoTag("t" + i, "tag" + i));
        d.setTags(tags);
        d.setProduct(new ProductData("p1", "Blue", null, null, "9", "36", "CN", 120, 0));
        return d;
    }

    private VideoDetailActivity open(MoviesDetail d) {
        // setup() runs create, start and resume, so the fragment's views exist when this returns.
        controller = Robolectric.buildActivity(VideoDetailActivity.class, new Intent(app(), VideoDetailActivity.class).putExtra("detail", d)).setup();
        idle();
        return controller.get();
    }

    @After
    public void close() {
        // Throws if the test never called open, since controller is then null.
        controller.destroy();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(View view) {
        // Moves SystemClock on a second before every click, so repeated taps on one view never
        // share an instant; idling afterwards runs whatever the click posted.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        idle();
    }

    /**
     * The cast to V is unchecked, so a wrong view type surfaces as ClassCastException where the
     * result is used.
     */
    private <V extends View> V view(int id) {
        return controller.get().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private String actorButton(int i) {
        return ((TextView) ((ViewGroup) view(R.id.recyclerView)).getChildAt(i).findViewById(R.id.tv_actor_follow)).getText().toString();
    }

    private static void await(Supplier<Object> actual, Object expected) throws InterruptedException {
        // Polls every 10 ms for up to 5000 ms, idling the main looper each round so results posted
        // from other threads get delivered; the final assertEquals turns a timeout into a normal
        // failure that shows both values.
        for (long end = System.currentTimeMillis() + 5000; !expected.equals(actual.get()) && System.currentTimeMillis() < end; Thread.sleep(10)) idle();
        assertEquals(expected, actual.get());
    }

    private static void logIn() {
        // commit() writes synchronously, so the very next tap already sees the token.
        app().getSharedPreferences("user", 0).edit().putString("token", "t").commit();
    }

    private static void assertOpened(String path, String id) {
        // Pops the next started intent, so each call consumes one; if none was started this is
        // null and the next line throws.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals("player://app" + path, intent.getDataString());
        // A null id expects the intent to carry no "id" extra.
        assertEquals(id, intent.getStringExtra("id"));
    }

    private static int count(View view, int id) {
        // Counts the view itself as well as every descendant with that id.
        int n = view.getId() == id ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) n += count(((ViewGroup) view).getChildAt(i), id);
        return n;
    }

    /**
     * Requires the newest dialog to be a platform AlertDialog and presses its positive button.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    private int cacheIcon() {
        // Returns the resource the icon's drawable was created from, which the tests compare with
        // download_press and download_nopress.
        return shadowOf(((ImageView) view(R.id.iv_cache)).getDrawable()).getCreatedFromResId();
    }

    private static void roomToDownload() {
        // Registers 1 << 18 = 262,144 total, free and available blocks for the download folder; at
        // ShadowStatFs's 4 KiB block size that is 1 GiB. Without this call the shadow reports no
        // free space.
        ShadowStatFs.registerStats(common.Formatter.downloadDir(), 1 << 18, 1 << 18, 1 << 18);
    }

    @Test
    public void showsTheVideo() {
        List<String> shown = new ArrayList<>();
        open(detail(3));
        // Read in this order: title, like count, serial, subscriber count and follow label.
        for (int id : new int[] {R.id.tv_title, R.id.tv_view_num, R.id.tv_serial, R.id.tv_subscriber, R.id.tv_follow}) shown.add(text(id));
        assertEquals("[Sea, 41, 番号:S-1, 120, 订阅]", shown.toString());
        assertEquals(3, count(view(R.id.tagRv), R.id.tv_tag_name));
        // Destroyed here so the next open can take over the controller field.
        controller.destroy();

        // A bare MoviesDetail leaves every field unset, and each optional section must then be
        // GONE.
        Activity empty = open(new MoviesDetail());
        for (int id : new int[] {R.id.tv_serial, R.id.tv_intro, R.id.ly_star, R.id.ll_product, R.id.ll_tag}) {
            assertEquals(View.GONE, view(id).getVisibility());
        }
        // the bus logs a subscriber's exception, so the handler is called directly
        ((VideoIntroFragment) empty.getFragmentManager().findFragmentById(android.R.id.content)).onSubscribeChangeEvent(new ActorSubscribeEvent("a1", 1));
    }

    @Test
    public void likeNeedsLoginAndCountsOnce() throws Exception {
        LikeButton like = open(detail(0)).findViewById(R.id.iv_zan);
        // Without a token the tap opens the login page and leaves the button unliked.
        tap(like);
        assertOpened("/app/login", null);
        assertFalse(like.isLiked());

        logIn();
        tap(like);
        // The like count goes from the fixture's 41 to 42 once the request completes.
        await(() -> text(R.id.tv_view_num), "42");
        // A second like keeps the button liked and shows a toast instead; the count is not checked
        // again.
        tap(like);
        assertTrue(like.isLiked());
        assertEquals("已经点过赞了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void favouriteTogglesThroughTheSheet() throws Exception {
        MoviesDetail d = detail(0);
        View favor = open(d).findViewById(R.id.iv_favor);
        tap(favor);
        assertOpened("/app/login", null);

        logIn();
        tap(favor);
        // Each logged-in tap asks for confirmation first, and the selected state is polled rather
        // than read at once.
        confirm();
        await(favor::isSelected, true);
        tap(favor);
        confirm();
        await(favor::isSelected, false);

        // Changing d after opening takes effect on the next tap, so the screen works on this same
        // object and not on a copy.
        d.setIs_folder(1);
        tap(favor);
        assertOpened("/my/mySheetFolder", null);
    }

    @Test
    public void downloadRules() throws Exception {
        MoviesDetail d = detail(0);
        d.setAllow_download("0");
        open(d);
        // performClick runs a click listener even on a disabled view, so the checks below also
        // show that the tap itself does nothing.
        assertFalse(view(R.id.iv_cache).isEnabled());
        tap(view(R.id.iv_cache));
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertNull(ShadowToast.getLatestToast());
        controller.destroy();

        d.setAllow_download("1");
        // Type 1 needs login, then sends a logged-in user to the upgrade page and records v1 as
        // page_source_id in the spUtils preferences.
        d.setType(1);
        open(d);
        tap(view(R.id.iv_cache));
        assertOpened("/app/login", null);
        logIn();
        tap(view(R.id.tv_down));
        assertOpened("/vip/upgrade", null);
        assertEquals("v1", app().getSharedPreferences("spUtils", 0).getString("page_source_id", null));
        controller.destroy();

        // With a null type and no StatFs stats registered, the tap reports no space and the icon
        // stays enabled for another try.
        d.setType(null);
        View cache = open(d).findViewById(R.id.iv_cache);
        tap(cache);
        await(ShadowToast::getTextOfLatestToast, "空间不足！！！");
        assertTrue(cache.isEnabled());

        roomToDownload();
        tap(cache);
        // Once there is room, the tap queues the download and switches the icon to download_press;
        // a further tap opens the cache list instead of queuing again.
        await(ShadowToast::getTextOfLatestToast, "已添加到下载队列");
        assertEquals(R.drawable.download_press, cacheIcon());
        tap(cache);
        assertOpened("/my/myMovieCache", null);
    }

    @Test
    public void paidVideoAsksThenBuys() throws Exception {
        logIn();
        roomToDownload();
        MoviesDetail d = detail(0);
        d.setId("v2");
        d.setType(2);
        open(d);
        tap(view(R.id.iv_cache));
        // The fixture's price "6" appears in the confirmation message.
        assertEquals("确认支付6元?", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        confirm();
        // The first confirm fails for lack of balance.
        await(ShadowToast::getTextOfLatestToast, "余额不足，请先充值");

        LocalServer.instance.giveBalance("v2");
        tap(view(R.id.iv_cache));
        confirm();
        await(ShadowToast::getTextOfLatestToast, "已添加到下载队列");
        // A successful purchase sets is_buy to 1 on the passed-in object.
        assertEquals(1, d.getIs_buy());
    }

    @Test
    public void producerFollowAndPage() throws Exception {
        open(detail(0));
        tap(view(R.id.tv_follow));
        assertOpened("/app/login", null);

        // A second screen for the same video, built before login, must also show the new
        // subscriber count; it is not the controller, so it is destroyed by hand.
        ActivityController<VideoDetailActivity> other = Robolectric.buildActivity(VideoDetailActivity.class, new Intent(app(), VideoDetailActivity.class).putExtra("detail", detail(0))).setup();
        logIn();
        tap(view(R.id.tv_follow));
        // Following moves the count from the fixture's 120 to 121; unfollowing below brings it
        // back to 120.
        await(() -> text(R.id.tv_subscriber), "121");
        assertEquals("121", ((TextView) other.get().findViewById(R.id.tv_subscriber)).getText().toString());
        other.destroy();
        assertEquals("已订阅", text(R.id.tv_follow));
        tap(view(R.id.tv_follow));
        await(() -> text(R.id.tv_subscriber), "120");
        assertEquals("订阅", text(R.id.tv_follow));

        tap(view(R.id.cl_product));
        // The started intent is fed into a real ProductDetailListActivity, whose title must be the
        // producer's name.
        assertEquals("Blue", Robolectric.buildActivity(ProductDetailListActivity.class, shadowOf(app()).getNextStartedActivity()).setup().get().getTitle());
    }

    @Test
    public void tagsCollapseExpandAndOpen() {
        ViewGroup tags = open(detail(13)).findViewById(R.id.tagRv);
        // 13 tags show as 12 while collapsed; ll_all toggles between all of them and 12.
        assertEquals(12, count(tags, R.id.tv_tag_name));
        tap(view(R.id.ll_all));
        assertEquals(13, count(tags, R.id.tv_tag_name));
        tap(view(R.id.ll_all));
        assertEquals(12, count(tags, R.id.tv_tag_name));

        // With a grid layout the tag list's child 0 is the first row, and that row's child 1 is
        // the second tag, whose id is t1.
        tap(((ViewGroup) tags.getChildAt(0)).getChildAt(1));
        assertOpened("/tag/tagVideoList", "t1");
    }

    @Test
    public void actorFollowAndOpen() throws Exception {
        ViewGroup actors = open(detail(0)).findViewById(R.id.recyclerView);
        tap(actors.getChildAt(0).findViewById(R.id.tv_actor_follow));
        // Each follow and unfollow is polled, since the label changes only after the request
        // returns.
        await(() -> actorButton(0), "已订阅");
        tap(actors.getChildAt(0).findViewById(R.id.tv_actor_follow));
        await(() -> actorButton(0), "订阅");

        // Tapping the second actor's item opens actor detail with its id, a2.
        tap(actors.getChildAt(1));
        assertOpened("/actor/actorDetail", "a2");
    }

    @Test
    public void busEventsUpdateTheViews() {
        FragmentManager fragments = open(detail(0)).getFragmentManager();
        Fragment intro = fragments.findFragmentById(android.R.id.content);
        // Detaching and reattaching rebuilds the fragment's views, so the events below must reach
        // the new views; ll_tag being GONE shows the rebuild bound the same tagless detail again.
        fragments.beginTransaction().detach(intro).commitNow();
        fragments.beginTransaction().attach(intro).commitNow();
        assertEquals(View.GONE, view(R.id.ll_tag).getVisibility());
        EventBus bus = EventBus.getDefault();
        // Each assert reads the views right after its post with no idling, so delivery must finish
        // inside post.
        bus.post(new ProductFollowEvent("p1", 1, ""));
        assertEquals("已订阅", text(R.id.tv_follow));
        assertEquals("121", text(R.id.tv_subscriber));
        bus.post(new ActorSubscribeEvent("a1", 1));
        assertEquals("已订阅", actorButton(0));
        // A cache event of 1 sets download_press and one of -1 sets download_nopress.
        bus.post(new VideoCacheEvent(1));
        assertEquals(R.drawable.download_press, cacheIcon());
        bus.post(new VideoCacheEvent(-1));
        assertEquals(R.drawable.download_nopress, cacheIcon());
        // The like event sets the count to 99 and marks the button liked.
        bus.post(new VideoLikeEvent(99, 0));
        assertEquals("99", text(R.id.tv_view_num));
        assertTrue(((LikeButton) view(R.id.iv_zan)).isLiked());
    }
}
