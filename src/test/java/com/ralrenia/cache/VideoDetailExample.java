/*
 * Builds a MoviesDetail with two actors, three tags and a producer, launches VideoDetailActivity
 * with it as the "detail" extra, drains the main looper and then walks the window's view tree
 * depth first. It asserts nothing, so it fails only if building the screen throws; the output is
 * whatever text the visible labels hold at that moment.
 */
package com.ralrenia.cache;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrenia.cache.bean.Actor;
import com.ralrenia.cache.bean.MoviesDetail;
import com.ralrenia.cache.bean.ProductData;
import com.ralrenia.cache.bean.VideoTag;
import com.ralrenia.cache.ui.page.main.VideoDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** The README's start: opens the intro screen of a sample video and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailExample {
    @Test
    public void showSampleVideo() {
        MoviesDetail detail = new MoviesDetail();
        detail.setId("1001");
        detail.setTitle("海边的夏天");
        detail.setDetail("一段关于海边小镇的纪录片。");
        detail.setCreate_time("2026-12-01");
        detail.setClick_num_str("3.2万");
        detail.setNumber("SEA-001");
        detail.setUp_num(41);
        List<Actor> stars = new ArrayList<>();
        for (String name : new String[] {"林夏", "周海"}) {
            Actor actor = new Actor();
            // Ids follow the list size before the add, so the actors get "1" and "2" and, below,
            // the tags "1" to "3".
            actor.setId(String.valueOf(stars.size() + 1));
            actor.setName(name);
            stars.add(actor);
        }
        detail.setStars(stars);
        List<VideoTag> tags = new ArrayList<>();
        for (String name : new String[] {"纪录片", "海边", "夏天"}) {
            VideoTag tag = new VideoTag();
            tag.setId(String.valueOf(tags.size() + 1));
            tag.setName(name);
            tags.add(tag);
        }
        detail.setTags(tags);
        ProductData product = new ProductData();
        product.setId("7");
        product.setTitle("蓝海影业");
        product.setPlays("12万");
        product.setVideos("36");
        product.setNation("中国");
        product.setSubscribs(120);
        detail.setProduct(product);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class).putExtra("detail", detail);
        VideoDetailActivity activity = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().get();
        // Runs the tasks the screen posted to the main looper, so text set after setup is in place
        // before printing.
        shadowOf(Looper.getMainLooper()).idle();
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A hidden view returns before recursing, so nothing inside a GONE or INVISIBLE parent is
        // printed.
        if (view.getVisibility() != View.VISIBLE) return;
        // Only TextViews, Buttons included as subclasses, with an id above zero are printed;
        // View.NO_ID is -1, so labels without an id are skipped.
        if (view instanceof TextView && view.getId() > 0) {
            // Each line is the id's resource entry name, a colon and the current text.
            System.out.println(view.getResources().getResourceEntryName(view.getId()) + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
