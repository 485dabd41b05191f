/*
 * Shows the intro panel of a video detail screen. It fills the title, description, like count,
 * serial line, actor row, producer card and tag grid from the MoviesDetail passed under the
 * "detail" argument. Taps on like, favorite, download, follow and the tag toggle go through
 * onClick and the LikeButton callbacks, which check login and then hand work to FollowPresenter,
 * the router or a sheet dialog. Presenter results come back through the MoviesView callbacks,
 * which change the shared movieDetail in place and refresh the views. EventBus keeps the panel in
 * step with other screens: the fragment registers at the end of onViewCreated, unregisters in
 * onDestroyView, and both posts and receives like, cache, product-follow and actor-subscribe
 * events.
 */
package com.ralrenia.cache.ui.fragment;

import action.ClickListener;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiClient;

import click.FastClick;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.like.LikeButton;
import com.like.OnLikeListener;
import com.ralrenia.cache.PlayerApplication;
import com.ralrenia.cache.adapter.ActressHorListAdapter;
import com.ralrenia.cache.adapter.FlowTagAdapter;
import com.ralrenia.cache.base.BaseFragment;
import com.ralrenia.cache.bean.Actor;
import com.ralrenia.cache.bean.BaseEntity;
import com.ralrenia.cache.bean.CacheUrl;
import com.ralrenia.cache.bean.Movies;
import com.ralrenia.cache.bean.MoviesDetail;
import com.ralrenia.cache.bean.ProductData;
import com.ralrenia.cache.bean.ProductFollowEvent;
import com.ralrenia.cache.bean.StatisticsBean;
import com.ralrenia.cache.bean.VideoCacheEvent;
import com.ralrenia.cache.bean.VideoLikeEvent;
import com.ralrenia.cache.bean.VideoTag;
import com.ralrenia.cache.presenter.StatisticsPresenter;
import com.ralrenia.cache.ui.page.main.ProductDetailListActivity;
import com.ralrenia.cache.utils.ToastHelper;
import com.ralrenia.cache.utils.ViewUtils;
import com.player.app.R;

import common.FollowObserver;
import common.FollowPresenter;
import common.Formatter;

import contract.LifecycleView;
import contract.MoviesView;

import helper.ActorSubscribeEvent;
import helper.DownloadRepository;
import helper.DownloadTasks;
import helper.ImageLoader;
import helper.PageNavigator;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import listener.ActorChildClickListener;
import listener.TagClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import popup.Dialogs;

import router.Router;

import sheet.SheetDialog;

import track.Tracker;

/**
 * One object serves as the click listener for every button, the MoviesView that receives presenter
 * results, and the listener for the like heart.
 */
public final class VideoIntroFragment extends BaseFragment implements View.OnClickListener, MoviesView, OnLikeListener {
    public static Function0<Unit> pendingCallback;
    public ActressHorListAdapter actorAdapter;
    public ImageView arrowImage;
    public View allTagsView;
    public ImageView coverImage;
    public TextView descText;
    public ImageView favorImage;
    public ImageView cacheImage;
    public FollowPresenter followPresenter;
    public TextView followText;
    public TextView hotText;
    public TextView serialText;
    public View introView;
    /**
     * The sheet dialog is built only on the first getValue call. It takes mActivity and the id of
     * movieDetail as they are at that moment, not as they were when the fragment was constructed.
     */
    public final Lazy lazyDialog;
    /**
     * Shared state. onLikeResult, updateSubscribeState, onProductFollowEvent and onCacheUrl change
     * up_down, up_num, is_subscrib, subscribs and is_cache on this object directly instead of
     * reloading it.
     */
    public MoviesDetail movieDetail;
    public LikeButton likeButton;
    public TextView productNameText;
    public TextView subscriberText;
    public TextView publishTimeText;
    public View productLayout;
    public View productView;
    public RecyclerView starRecyclerView;
    public View starLayout;
    public TextView tagText;
    public FlowTagAdapter tagAdapter;
    public RecyclerView tagRecyclerView;
    public View tagLayout;
    public TextView titleText;
    public TextView showMoreTagsText;
    public TextView worksText;
    public TextView viewCountText;
    public TextView viewNumText;
    /**
     * Holds 1 or 0. It is seeded from the product's is_subscrib in onViewCreated, rewritten by
     * updateSubscribeState, and sent as "isSub" when the producer page opens.
     */
    public int isSubscribed;
    /**
     * Subscriber count as shown in the producer card. For example, subscribs 10 gives "10", which
     * becomes "11" after a subscribe. When there is no product, String.valueOf turns the null into
     * the text "null".
     */
    public String subscriberCountText;
    /**
     * Maps a view id to its view for findCachedViewById. It is cleared in onDestroyView.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();

    public VideoIntroFragment() {
        super();
        // The lambda runs later, so it reads movieDetail when the dialog is first needed. Before
        // onViewCreated assigns movieDetail, the id would be null.
        lazyDialog = Tracker.lazy(() -> new SheetDialog(mActivity,
            movieDetail != null ? movieDetail.getId() : null));
    }

    /**
     * Keeps the favor icon and the sheet dialog's favored flag in agreement. Calling getValue here
     * creates the dialog if it does not exist yet.
     */
    public final void updateFavorState(boolean favored) {
        ((ImageView) findCachedViewById(com.ralrenia.cache.R.id.iv_favor)).setSelected(favored);
        SheetDialog dialog = (SheetDialog) lazyDialog.getValue();
        if (dialog != null) {
            dialog.favored = favored;
        }
    }

    /**
     * Toggles the subscription of the actor at index. An actor at 0 becomes 1, gets the follow
     * toast and an event with state 1. Any other case, including no actor at that index, ends with
     * state 0, the unfollow toast and an event with state 0. The whole list is then redrawn.
     */
    @Override
    public final void onFollowActorResult(int index) {
        BaseQuickAdapter actors = actorAdapter;
        Actor actor = actors != null ? (Actor) actors.getItem(index) : null;
        if (actor != null && actor.getIs_subscrib() == 0) {
            actor.setIs_subscrib(1);
            ToastHelper.show(mActivity, getString(R.string.follow_success));
            // The id is concatenated with "" because onSubscribeChangeEvent compares actor ids as
            // strings. Since this fragment is itself registered, it also receives this event,
            // which sets the same flag again.
            EventBus.getDefault().post(new ActorSubscribeEvent(actor.getId() + "", 1));
        } else {
            if (actor != null) {
                actor.setIs_subscrib(0);
            }
            ToastHelper.show(mActivity, getString(R.string.unFollow_success));
            EventBus.getDefault().post(new ActorSubscribeEvent((actor != null ? actor.getId() : null) + "", 0));
        }
        ActressHorListAdapter actressHorListAdapter = actorAdapter;
        if (actressHorListAdapter != null) {
            actressHorListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void liked(LikeButton likeButton) {
        // A guest is sent to login, and the heart is set back to unliked so it does not stay shown
        // as liked.
        if (PlayerApplication.userState.notLoggedIn()) {
            Router.navigate("/app/login");
            likeButton.setLiked(false);
            return;
        }
        // The statistic is reported for every logged-in tap, before the already-liked check.
        StatisticsPresenter.instance.report(StatisticsBean.Companion.likeVideo(String.valueOf(movieDetail != null ? movieDetail.getId() : null)).toJson());
        MoviesDetail moviesDetail = movieDetail;
        // up_down == 1 means this screen has already recorded a like (onLikeResult sets it). Such
        // a tap only shows a toast and makes no request. is_like, which seeds the heart in
        // onViewCreated, is not consulted here.
        if (moviesDetail != null && moviesDetail.getUp_down() == 1) {
            ToastHelper.show(mActivity, getString(R.string.already_liked));
        } else {
            FollowPresenter followPresenter = this.followPresenter;
            if (followPresenter != null) {
                followPresenter.likeVideo(movieDetail != null ? movieDetail.getId() : null);
            }
        }
        // The tracking event is sent whether or not a request was made.
        Tracker.trackEvent("video_long_detail_like", movieDetail != null ? movieDetail.getUrl() : null, movieDetail != null ? movieDetail.getTitle() : null, movieDetail != null ? movieDetail.getId() : null);
    }

    /**
     * Unliking is not offered. The heart is forced back to liked, and the tap is only tracked.
     */
    @Override
    public final void unLiked(LikeButton likeButton) {
        likeButton.setLiked(true);
        ToastHelper.show(mActivity, getString(R.string.already_liked));
        Tracker.trackEvent("video_long_detail_like_un", movieDetail != null ? movieDetail.getUrl() : null, movieDetail != null ? movieDetail.getTitle() : null, movieDetail != null ? movieDetail.getId() : null);
    }

    /**
     * Works as a toggle on up_down. From 1, the code sets it to 0, turns the heart off and shows
     * the unlike toast without changing the count. Otherwise it sets up_down to 1, turns the heart
     * on, sets the product's is_subscrib to 1 and raises up_num by one, for example from 41 to 42,
     * before redrawing the count and posting the event.
     */
    @Override
    public final void onLikeResult() {
        MoviesDetail moviesDetail = movieDetail;
        if (moviesDetail != null && moviesDetail.getUp_down() == 1) {
            MoviesDetail moviesDetail2 = movieDetail;
            if (moviesDetail2 != null) {
                moviesDetail2.setUp_down(0);
            }
            LikeButton likeButton = this.likeButton;
            if (likeButton != null) {
                likeButton.setLiked(false);
            }
            ToastHelper.show(mActivity, getString(R.string.unlike_success));
            return;
        }
        MoviesDetail moviesDetail3 = movieDetail;
        if (moviesDetail3 != null) {
            moviesDetail3.setUp_down(1);
        }
        LikeButton likeButton2 = likeButton;
        if (likeButton2 != null) {
            likeButton2.setLiked(true);
        }
        MoviesDetail moviesDetail6 = movieDetail;
        ProductData product = moviesDetail6 != null ? moviesDetail6.getProduct() : null;
        if (product != null) {
            product.setIs_subscrib(1);
        }
        MoviesDetail moviesDetail4 = movieDetail;
        if (moviesDetail4 != null) {
            moviesDetail4.setUp_num(moviesDetail4.getUp_num() + 1);
        }
        TextView textView = viewNumText;
        MoviesDetail moviesDetail5 = movieDetail;
        // requireNonNull throws a NullPointerException when movieDetail is null, because the count
        // cannot be formatted.
        ViewUtils.setText(textView, Formatter.formatCount(Objects.requireNonNull(moviesDetail5 != null ? moviesDetail5.getUp_num() : null)));
        // The event is posted with type 1. onVideoLikeEvent reacts only to type 0, so this
        // fragment ignores its own post.
        EventBus.getDefault().post(new VideoLikeEvent(Objects.requireNonNull(movieDetail != null ? movieDetail.getUp_num() : null), 1));
        ToastHelper.show(mActivity, getString(R.string.like_success));
    }

    @Override
    public final void onClick(View v) {
        // Rapid repeat taps are dropped for every button before the id is read.
        if (FastClick.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.cl_product: {
                ProductData product = movieDetail != null ? movieDetail.getProduct() : null;
                // The producer card is only visible when a product exists, so a null product here
                // throws instead of navigating.
                Objects.requireNonNull(product);
                // The subscriber text and isSub come from this fragment's fields rather than the
                // product. This way the producer page sees the state after any follow done here. A
                // null count text is sent as "".
                Router.navigate("/producer/producerDetail", "id", product.getId(), "title", product.getTitle(), "icon", product.getIcon(), "image", product.getImage(), "subscribes", subscriberCountText == null ? "" : subscriberCountText, "hots", product.getPlays(), "videos", product.getVideos(), "nation", product.getNation(), "isSub", Integer.valueOf(isSubscribed));
                return;
            }
            // The icon and the text label share one path. In order: report the statistic, stop
            // silently if allow_download is "0", require login, then branch on the video type.
            case R.id.iv_cache:
            case R.id.tv_down: {
                StatisticsPresenter.instance.report(StatisticsBean.Companion.downloadVideo(String.valueOf(movieDetail != null ? movieDetail.getId() : null)).toJson());
                MoviesDetail moviesDetail = movieDetail;
                if (Objects.equals("0", moviesDetail != null ? moviesDetail.getAllow_download() : null)) {
                    return;
                }
                if (PlayerApplication.userState.notLoggedIn()) {
                    Router.navigate("/app/login");
                    return;
                }
                MoviesDetail moviesDetail2 = movieDetail;
                Integer type = moviesDetail2 != null ? moviesDetail2.getType() : null;
                // For type 2, a video not bought (is_buy other than 1) by a user without paid
                // access gets a payment confirmation showing the price. In every other case it is
                // cached directly.
                if (type != null && type.intValue() == 2) {
                    int actualExtra = movieDetail != null && movieDetail.getIs_buy() == 1 ? 1 : 0;
                    if (actualExtra == 0 && !PlayerApplication.userState.hasPaidAccess()) {
                        // Html.fromHtml renders the price inside a font tag so it shows in its own
                        // color within the prompt.
                        Dialogs dialogs = new Dialogs(requireContext(), Html.fromHtml("确认支付<font color='#FF940E'>" + (movieDetail != null ? movieDetail.getPrice() : null) + "</font>元?"));
                        dialogs.onConfirm = new ClickListener(11, dialogs);
                        dialogs.show();
                    } else {
                        cacheVideo();
                    }
                } else if (((type != null && type.intValue() == 3) || (type != null && type.intValue() == 1))
                        && !PlayerApplication.userState.isVip()) {
                    // remember where the user came from before leaving for the upgrade page
                    SPUtils preferences = SPUtils.getInstance();
                    // The third argument true makes SPUtils commit synchronously, so the source
                    // page and the video id are stored before the upgrade page opens.
                    preferences.put("page_source", "1", true);
                    // requireNonNull throws if movieDetail is null instead of storing a null id.
                    preferences.put("page_source_id", Objects.requireNonNull(movieDetail).getId(), true);
                    PageNavigator.open(getContext());
                } else {
                    cacheVideo();
                }
                // Tracking covers every branch that got past the download flag and the login
                // check, including the payment prompt and the upgrade page.
                String url3 = movieDetail != null ? movieDetail.getUrl() : null;
                String title4 = movieDetail != null ? movieDetail.getTitle() : null;
                String id = movieDetail != null ? movieDetail.getId() : null;
                Tracker.trackEvent("video_long_detail_download", url3, title4, id);
                return;
            }
            case R.id.iv_favor: {
                // The statistic is reported before the login check, so guests are counted too.
                StatisticsPresenter.instance.report(StatisticsBean.Companion.favoriteVideo(String.valueOf(movieDetail != null ? movieDetail.getId() : null)).toJson());
                if (PlayerApplication.userState.notLoggedIn()) {
                    Router.navigate("/app/login");
                } else if (movieDetail != null && movieDetail.getIs_folder() == 1) {
                    // A video already in a folder (is_folder == 1) opens the user's folder list
                    // instead of the picker dialog.
                    Router.navigate("/my/mySheetFolder");
                } else {
                    // The first tap here builds the dialog through lazyDialog. Later taps reuse
                    // the same instance.
                    SheetDialog dialog = (SheetDialog) lazyDialog.getValue();
                    if (dialog != null) dialog.show(getChildFragmentManager(), "sheetDialog");
                }
                String url2 = movieDetail != null ? movieDetail.getUrl() : null;
                String title3 = movieDetail != null ? movieDetail.getTitle() : null;
                String id2 = movieDetail != null ? movieDetail.getId() : null;
                Tracker.trackEvent("video_long_detail_favorites", url2, title3, id2);
                return;
            }
            case R.id.ll_all: {
                FlowTagAdapter flowTagAdapter = tagAdapter;
                // twelve visible tags means the list is currently collapsed
                if (flowTagAdapter != null && flowTagAdapter.getItemCount() == 12) {
                    ImageView imageView = arrowImage;
                    if (imageView != null) imageView.setImageResource(R.drawable.arrow_up);
                    FlowTagAdapter flowTagAdapter2 = tagAdapter;
                    if (flowTagAdapter2 != null) {
                        flowTagAdapter2.collapsed = false;
                        flowTagAdapter2.notifyDataSetChanged();
                    }
                    TextView textView = showMoreTagsText;
                    if (textView != null) textView.setText(R.string.hide_all);
                    return;
                } else {
                    ImageView imageView2 = arrowImage;
                    if (imageView2 != null) imageView2.setImageResource(R.drawable.arrow_down);
                    FlowTagAdapter flowTagAdapter3 = tagAdapter;
                    if (flowTagAdapter3 != null) {
                        flowTagAdapter3.collapsed = true;
                        flowTagAdapter3.notifyDataSetChanged();
                    }
                    TextView textView2 = showMoreTagsText;
                    if (textView2 != null) textView2.setText(R.string.all);
                    return;
                }
            }
            case R.id.tv_follow: {
                // Following a producer needs a logged-in user, and a guest is sent to login.
                if (PlayerApplication.userState.notLoggedIn()) {
                    Router.navigate("/app/login");
                    return;
                }
                FollowPresenter presenter = followPresenter;
                if (presenter != null) {
                    String productId = null;
                    MoviesDetail moviesDetail = movieDetail;
                    if (moviesDetail != null) {
                        ProductData product = moviesDetail.getProduct();
                        if (product != null) {
                            productId = product.getId();
                        }
                    }
                    // productId stays null when the video has no product, and the request is still
                    // sent with it.
                    Observable<BaseEntity<Object>> request = ApiClient.getService().followProduct(productId);
                    // The cast requires the presenter's view to implement LifecycleView, because
                    // its lifecycle binding and activity drive the subscription.
                    LifecycleView lifecycleView = (LifecycleView) presenter.view;
                    // The request runs on the IO scheduler and delivers on the main thread.
                    // bindToLifecycle ties the subscription to the lifecycle of the presenter's
                    // view, and FollowObserver handles the response.
                    request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(lifecycleView.bindToLifecycle()).subscribe(new FollowObserver(presenter, lifecycleView.getActivity()));
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Moves the displayed and stored subscriber count by one in the given direction and restyles
     * the follow button to match.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public final void updateSubscribeState(boolean subs) {
        this.isSubscribed = subs ? 1 : 0;
        if (subs) {
            TextView textView = followText;
            if (textView != null) {
                textView.setText(mActivity.getString(R.string.has_subscribe));
            }
            View view1 = followText;
            if (view1 != null) {
                view1.setBackgroundResource(R.drawable.shape_btn_normal);
            }
            TextView textView1 = followText;
            if (textView1 != null) {
                textView1.setTextColor(ContextCompat.getColor(requireContext(), R.color.txt_color_1));
            }
            MoviesDetail current = movieDetail;
            ProductData currentProduct = current != null ? current.getProduct() : null;
            // The text is computed before subscribs is written back, and both use the old value
            // plus one. For example, 10 gives the text "11" and stores 11, so the label and the
            // model agree.
            this.subscriberCountText = String.valueOf(currentProduct != null ? Integer.valueOf(currentProduct.getSubscribs() + 1) : null);
            TextView textView2 = subscriberText;
            if (textView2 != null) {
                textView2.setText(subscriberCountText);
            }
            MoviesDetail moviesDetail = movieDetail;
            ProductData product = moviesDetail != null ? moviesDetail.getProduct() : null;
            if (product != null) {
                MoviesDetail moviesDetail2 = movieDetail;
                ProductData product1 = moviesDetail2 != null ? moviesDetail2.getProduct() : null;
                product.setSubscribs(product1 != null ? product1.getSubscribs() + 1 : 0);
            }
            MoviesDetail moviesDetail3 = movieDetail;
            ProductData product2 = moviesDetail3 != null ? moviesDetail3.getProduct() : null;
            if (product2 != null) {
                product2.setIs_subscrib(1);
                return;
            }
            return;
        }
        // Unsubscribe mirrors the branch above. The button goes back to the gradient style, and a
        // count of 10 becomes "9" in both the text and the product.
        TextView textView1 = followText;
        if (textView1 != null) {
            textView1.setText(mActivity.getString(R.string.subscribe));
        }
        View view2 = followText;
        if (view2 != null) {
            view2.setBackgroundResource(R.drawable.gradient_primary_r50);
        }
        TextView textView3 = followText;
        if (textView3 != null) {
            textView3.setTextColor(ContextCompat.getColor(requireContext(), R.color.txt_btn_color));
        }
        MoviesDetail current = movieDetail;
        ProductData currentProduct = current != null ? current.getProduct() : null;
        this.subscriberCountText = String.valueOf(currentProduct != null ? Integer.valueOf(currentProduct.getSubscribs() - 1) : null);
        TextView textView4 = subscriberText;
        if (textView4 != null) {
            textView4.setText(subscriberCountText);
        }
        MoviesDetail moviesDetail4 = movieDetail;
        ProductData product3 = moviesDetail4 != null ? moviesDetail4.getProduct() : null;
        if (product3 != null) {
            MoviesDetail moviesDetail5 = movieDetail;
            ProductData product5 = moviesDetail5 != null ? moviesDetail5.getProduct() : null;
            product3.setSubscribs(product5 != null ? product5.getSubscribs() - 1 : 0);
        }
        MoviesDetail moviesDetail6 = movieDetail;
        ProductData product4 = moviesDetail6 != null ? moviesDetail6.getProduct() : null;
        if (product4 != null) {
            product4.setIs_subscrib(0);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The presenter is created before any listener is attached, because the like, follow and
        // download paths all call through it.
        this.followPresenter = new FollowPresenter(this);
        publishTimeText = (TextView) requireView().findViewById(R.id.tv_publish_time);
        productView = requireView().findViewById(R.id.cl_product);
        starLayout = requireView().findViewById(R.id.ly_star);
        introView = requireView().findViewById(R.id.tv_intro);
        titleText = (TextView) requireView().findViewById(R.id.tv_title);
        serialText = (TextView) requireView().findViewById(R.id.tv_serial);
        viewCountText = (TextView) requireView().findViewById(R.id.tv_all_viewcount);
        starRecyclerView = (RecyclerView) requireView().findViewById(R.id.recyclerView);
        tagRecyclerView = (RecyclerView) requireView().findViewById(R.id.tagRv);
        productLayout = requireView().findViewById(R.id.ll_product);
        viewNumText = (TextView) requireView().findViewById(R.id.tv_view_num);
        descText = (TextView) requireView().findViewById(R.id.tv_des);
        likeButton = (LikeButton) requireView().findViewById(R.id.iv_zan);
        favorImage = (ImageView) requireView().findViewById(R.id.iv_favor);
        cacheImage = (ImageView) requireView().findViewById(R.id.iv_cache);
        coverImage = (ImageView) requireView().findViewById(R.id.iv_cover);
        showMoreTagsText = (TextView) requireView().findViewById(R.id.tv_show_more_tags);
        productNameText = (TextView) requireView().findViewById(R.id.tv_name);
        subscriberText = (TextView) requireView().findViewById(R.id.tv_subscriber);
        followText = (TextView) requireView().findViewById(R.id.tv_follow);
        hotText = (TextView) requireView().findViewById(R.id.tv_hot);
        worksText = (TextView) requireView().findViewById(R.id.tv_works);
        tagText = (TextView) requireView().findViewById(R.id.tv_tag);
        allTagsView = requireView().findViewById(R.id.ll_all);
        arrowImage = (ImageView) requireView().findViewById(R.id.iv_arrow);
        tagLayout = requireView().findViewById(R.id.ll_tag);
        // Listeners are attached only to views the layout actually contains, and each lookup is
        // null-checked.
        View view1 = followText;
        if (view1 != null) view1.setOnClickListener(this);
        View view2 = favorImage;
        if (view2 != null) view2.setOnClickListener(this);
        View view22 = cacheImage;
        if (view22 != null) view22.setOnClickListener(this);
        View view3 = productView;
        if (view3 != null) view3.setOnClickListener(this);
        LikeButton likeButton2 = likeButton;
        if (likeButton2 != null) likeButton2.setOnLikeListener(this);
        View view4 = allTagsView;
        if (view4 != null) view4.setOnClickListener(this);
        // These two views are found through findCachedViewById, which fills viewCache for the
        // later download-button and cache-URL code.
        TextView view5 = ((TextView) findCachedViewById(com.ralrenia.cache.R.id.tv_down));
        if (view5 != null) view5.setOnClickListener(this);
        ImageView view6 = ((ImageView) findCachedViewById(com.ralrenia.cache.R.id.iv_cache));
        if (view6 != null) view6.setOnClickListener(this);
        // requireArguments throws if the fragment was created without arguments. The "detail"
        // entry is expected to be a serialized MoviesDetail.
        MoviesDetail moviesDetail = (MoviesDetail) requireArguments().getSerializable("detail");
        movieDetail = moviesDetail;
        ViewUtils.setText(titleText, moviesDetail != null ? moviesDetail.getTitle() : null);
        ViewUtils.setText(descText, movieDetail != null ? movieDetail.getDetail() : null);
        Integer upNum = movieDetail != null ? movieDetail.getUp_num() : null;
        // A detail without up_num throws here, before any of the remaining views are filled.
        Objects.requireNonNull(upNum);
        ViewUtils.setText(viewNumText, Formatter.formatCount(upNum));
        ViewUtils.setText(publishTimeText, (movieDetail != null ? movieDetail.getCreate_time() : null) + "发布");
        ViewUtils.setText(viewCountText, movieDetail != null ? movieDetail.getClick_num_str() : null);
        // A null or empty number hides the serial line.
        if (TextUtils.isEmpty(movieDetail != null ? movieDetail.getNumber() : null)) {
            if (serialText != null) serialText.setVisibility(View.GONE);
        } else {
            ViewUtils.setText(serialText, "番号:" + (movieDetail != null ? movieDetail.getNumber() : null));
        }
        // An empty description hides the intro label as well as leaving the description text
        // empty.
        if (TextUtils.isEmpty(movieDetail != null ? movieDetail.getDetail() : null)) {
            if (introView != null) introView.setVisibility(View.GONE);
        }
        List<Actor> stars = movieDetail != null ? movieDetail.getStars() : null;
        LikeButton likeButton3 = likeButton;
        if (likeButton3 != null) {
            // is_like == 1 seeds the heart. The later liked and onLikeResult logic tracks its own
            // state in up_down.
            likeButton3.setLiked(movieDetail != null && movieDetail.getIs_like() == 1);
        }
        ImageView imageView = favorImage;
        if (imageView != null) {
            imageView.setSelected(movieDetail != null && movieDetail.getIs_folder() == 1);
        }
        // The id is passed as a string, so a missing detail becomes "null". Both download views go
        // with it.
        Tracker.bindDownloadButton(String.valueOf(movieDetail != null ? movieDetail.getId() : null), movieDetail != null ? movieDetail.getAllow_download() : null, (ImageView) findCachedViewById(com.ralrenia.cache.R.id.iv_cache), (TextView) findCachedViewById(com.ralrenia.cache.R.id.tv_down));
        // Without actors the row is hidden and actorAdapter stays null. onFollowActorResult and
        // onSubscribeChangeEvent then do nothing to the list.
        if (stars == null || stars.size() == 0) {
            if (starLayout != null) starLayout.setVisibility(View.GONE);
        } else {
            if (starLayout != null) starLayout.setVisibility(View.VISIBLE);
            // The actor row scrolls horizontally in a single line.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.mActivity);
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            RecyclerView recyclerView = starRecyclerView;
            if (recyclerView != null) recyclerView.setLayoutManager(linearLayoutManager);
            actorAdapter = new ActressHorListAdapter(stars);
            RecyclerView recyclerView2 = starRecyclerView;
            if (recyclerView2 != null) recyclerView2.setAdapter(actorAdapter);
            ActressHorListAdapter actressHorListAdapter = actorAdapter;
            if (actressHorListAdapter != null) {
                actressHorListAdapter.setOnItemChildClickListener(new ActorChildClickListener(this));
            }
            ActressHorListAdapter actressHorListAdapter2 = actorAdapter;
            if (actressHorListAdapter2 != null) {
                actressHorListAdapter2.setOnItemClickListener(new ClickListener(2, this));
            }
        }
        if ((movieDetail != null ? movieDetail.getProduct() : null) == null) {
            if (productLayout != null) productLayout.setVisibility(View.GONE);
        } else {
            MoviesDetail moviesDetail2 = movieDetail;
            ProductData product = moviesDetail2 != null ? moviesDetail2.getProduct() : null;
            if (productLayout != null) productLayout.setVisibility(View.VISIBLE);
            ImageLoader.instance.loadImage(coverImage, product != null ? product.getIcon() : null);
            TextView textView = productNameText;
            if (textView != null) {
                textView.setText(product != null ? product.getTitle() : null);
            }
            // The subscriber text and isSubscribed are seeded from the product.
            // updateSubscribeState and the producer-page navigation both start from these values.
            subscriberCountText = String.valueOf(product != null ? Integer.valueOf(product.getSubscribs()) : null);
            MoviesDetail moviesDetail3 = movieDetail;
            ProductData currentProduct = moviesDetail3 != null ? moviesDetail3.getProduct() : null;
            Integer valueOf = currentProduct != null ? currentProduct.getIs_subscrib() : null;
            Objects.requireNonNull(valueOf);
            isSubscribed = valueOf;
            TextView textView2 = this.subscriberText;
            if (textView2 != null) {
                textView2.setText(this.subscriberCountText);
            }
            TextView textView3 = hotText;
            if (textView3 != null) {
                textView3.setText(product != null ? product.getPlays() : null);
            }
            TextView textView4 = worksText;
            if (textView4 != null) {
                textView4.setText(product != null ? product.getVideos() : null);
            }
            TextView textView5 = tagText;
            if (textView5 != null) {
                textView5.setText(product != null ? product.getNation() : null);
            }
            // The follow button's look follows the product's is_subscrib, which was just read
            // above.
            updateSubscribeButton();
        }
        MoviesDetail moviesDetail4 = movieDetail;
        List<VideoTag> tags = moviesDetail4 != null ? moviesDetail4.getTags() : null;
        // A missing or empty tag list hides the whole tag section.
        if (tags == null || tags.isEmpty()) {
            if (tagLayout != null) tagLayout.setVisibility(View.GONE);
        } else {
            if (tagLayout != null) tagLayout.setVisibility(View.VISIBLE);
            List<VideoTag> list2 = movieDetail != null ? movieDetail.getTags() : null;
            // Tags are laid out four per row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 4);
            RecyclerView recyclerView3 = tagRecyclerView;
            if (recyclerView3 != null) recyclerView3.setLayoutManager(gridLayoutManager);
            tagAdapter = new FlowTagAdapter(R.layout.item_tag_flow3, list2);
            RecyclerView recyclerView4 = tagRecyclerView;
            if (recyclerView4 != null) recyclerView4.setAdapter(tagAdapter);
            FlowTagAdapter flowTagAdapter = tagAdapter;
            if (flowTagAdapter != null) {
                // The grid starts collapsed. onClick reads an item count of 12 as the collapsed
                // state.
                flowTagAdapter.collapsed = true;
                flowTagAdapter.notifyDataSetChanged();
            }
            Integer valueOf3 = list2 != null ? Integer.valueOf(list2.size()) : null;
            Objects.requireNonNull(valueOf3);
            // The toggle is shown only when there are more than 12 tags. For example, 15 tags show
            // it, while 12 or fewer hide both the label and the arrow.
            if (valueOf3.intValue() > 12) {
                if (showMoreTagsText != null) showMoreTagsText.setVisibility(View.VISIBLE);
            } else {
                if (showMoreTagsText != null) showMoreTagsText.setVisibility(View.GONE);
                if (arrowImage != null) arrowImage.setVisibility(View.GONE);
            }
            FlowTagAdapter flowTagAdapter2 = tagAdapter;
            if (flowTagAdapter2 != null) {
                // The tag click listener gets the full tag list, not only the visible part.
                flowTagAdapter2.setOnItemClickListener(new TagClickListener(this, 0, list2));
            }
        }
        // Paired with EventBus.getDefault().unregister(this) in onDestroyView.
        EventBus.getDefault().register(this);
    }

    /**
     * A product with is_subscrib == 0 gets the "subscribe" gradient style. Anything else,
     * including no product at all, gets the subscribed style. The text color is chosen in each
     * branch and applied at the end.
     */
    @SuppressLint({"UseCompatLoadingForDrawables"})
    public final void updateSubscribeButton() {
        TextView followText2;
        int i;
        MoviesDetail movie = movieDetail;
        ProductData product = movie != null ? movie.getProduct() : null;
        if (!(product != null && product.getIs_subscrib() == 0)) {
            TextView followText21 = followText;
            if (followText21 != null) followText21.setText(mActivity.getString(R.string.has_subscribe));
            View followText22 = followText;
            if (followText22 != null) followText22.setBackgroundResource(R.drawable.shape_btn_normal);
            followText2 = followText;
            // Without a follow button there is nothing to color, so the method stops here.
            if (followText2 == null) {
                return;
            }
            i = R.color.txt_color_1;
        } else {
            TextView followText23 = followText;
            if (followText23 != null) followText23.setText(mActivity.getString(R.string.subscribe));
            View followText24 = followText;
            if (followText24 != null) followText24.setBackgroundResource(R.drawable.gradient_primary_r50);
            followText2 = followText;
            if (followText2 == null) {
                return;
            }
            i = R.color.txt_btn_color;
        }
        followText2.setTextColor(ContextCompat.getColor(requireContext(), i));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached here, because the fragment manager attaches it to the container
        // itself.
        return inflater.inflate(R.layout.fragment_video_intro, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Clearing the cache stops views from the destroyed hierarchy from being returned once a
        // new view is created.
        viewCache.clear();
    }

    /**
     * Sets the product flag from the event and restyles the button. Then updateSubscribeState
     * moves the subscriber count by one in the event's direction. An event carrying the state the
     * product already has, such as the one onFollowProductResult posts, changes nothing.
     */
    @Subscribe
    public final void onProductFollowEvent(ProductFollowEvent event) {
        MoviesDetail moviesDetail = movieDetail;
        ProductData product = moviesDetail != null ? moviesDetail.getProduct() : null;
        // Without a product the equality guard is skipped, and both updates below still run.
        if (product != null) {
            if (product.getIs_subscrib() == event.isSubs()) return;
            product.setIs_subscrib(event.isSubs());
        }
        updateSubscribeButton();
        updateSubscribeState(event.isSubs() == 1);
    }

    /**
     * Marks the first actor whose id, turned into a string, equals event.actorId. State 0 gives 0
     * and any other value gives 1. The list is redrawn and the loop stops at that first match.
     */
    @Subscribe
    public final void onSubscribeChangeEvent(ActorSubscribeEvent event) {
        ActressHorListAdapter actressHorListAdapter = actorAdapter;
        List<Actor> data = actressHorListAdapter != null ? (List<Actor>) actressHorListAdapter.getData() : null;
        // With no actor adapter, as when the video has no actors, the event is ignored.
        if (data == null) return;
        for (Actor item : data) {
            if (Objects.equals("" + item.getId(), event.actorId)) {
                item.setIs_subscrib(event.state == 0 ? 0 : 1);
                ActressHorListAdapter actressHorListAdapter2 = actorAdapter;
                if (actressHorListAdapter2 == null) {
                    return;
                }
                actressHorListAdapter2.notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * Type 1 shows the pressed download icon and type -1 the unpressed one. Any other type,
     * including the 0 posted by onCacheUrl, leaves the icon unchanged.
     */
    @Subscribe
    public final void onVideoCacheEvent(VideoCacheEvent event) {
        if (event.getType() == 1) {
            ImageView imageView = cacheImage;
            if (imageView != null) imageView.setImageResource(R.drawable.download_press);
        }
        if (event.getType() == -1) {
            ImageView imageView2 = cacheImage;
            if (imageView2 != null) imageView2.setImageResource(R.drawable.download_nopress);
        }
    }

    /**
     * Only type 0 is handled. It turns the heart on and shows the event's count, but it does not
     * change up_num or up_down in movieDetail.
     */
    @Subscribe
    public final void onVideoLikeEvent(VideoLikeEvent event) {
        if (event.getType() == 0) {
            LikeButton likeButton2 = likeButton;
            if (likeButton2 != null) {
                likeButton2.setLiked(true);
            }
            ViewUtils.setText(viewNumText, Formatter.formatCount(event.getUpNum()));
        }
    }

    /**
     * isSubscribe is read before updateSubscribeState runs, so it holds the state before this
     * request. Both the toast and the flip depend on that. The posted event carries is_subscrib
     * as read after the flip, so other screens get the new state and this fragment's own handler
     * leaves it alone.
     */
    @Override
    public final void onFollowProductResult() {
        MoviesDetail moviesDetail = movieDetail;
        ProductData product = moviesDetail != null ? moviesDetail.getProduct() : null;
        // A video without a product counts as not subscribed, so the subscribe-success toast is
        // shown.
        boolean isSubscribe = product != null && product.getIs_subscrib() == 1;
        ToastHelper.show(mActivity, getString(isSubscribe ? R.string.cancel_product_subscribe : R.string.subscribe_success));
        updateSubscribeState(!isSubscribe);
        int subscribeState = 0;
        MoviesDetail moviesDetail2 = movieDetail;
        if (moviesDetail2 != null) {
            ProductData product1 = moviesDetail2.getProduct();
            if (product1 != null) {
                subscribeState = product1.getIs_subscrib();
            }
        }
        // The event carries the video id and the class name of ProductDetailListActivity along
        // with the new state.
        EventBus.getDefault().post(new ProductFollowEvent(String.valueOf(movieDetail != null ? movieDetail.getId() : null), subscribeState, ProductDetailListActivity.class.getName()));
    }

    /**
     * Movie list results are not used by this panel.
     */
    @Override public final void onMovies(List<? extends Movies> result) {}

    /**
     * Returns a view by id, looking it up once and then serving it from viewCache. It returns null
     * when the fragment has no view or the id is not in the layout. A miss is not cached, so it is
     * looked up again on the next call.
     */
    public View findCachedViewById(int i) {
        LinkedHashMap map = viewCache;
        View findViewById = (View) map.get(i);
        if (findViewById == null) {
            View view = getView();
            if (view == null) {
                findViewById = null;
            } else {
                findViewById = view.findViewById(i);
                if (findViewById != null) {
                    map.put(i, findViewById);
                }
            }
        }
        return findViewById;
    }

    /**
     * A video already recorded in DownloadRepository opens the user's cache list instead of
     * starting another download. Otherwise the presenter fetches a cache URL and passes it back
     * through onCacheUrl.
     */
    public final void cacheVideo() {
        if (DownloadRepository.exists(movieDetail != null ? movieDetail.getId() : null)) {
            Router.navigate("/my/myMovieCache");
        } else {
            FollowPresenter followPresenter = this.followPresenter;
            if (followPresenter != null) {
                followPresenter.requestCacheUrl(mActivity, (ImageView) findCachedViewById(com.ralrenia.cache.R.id.iv_cache), movieDetail != null ? movieDetail.getId() : null);
            }
        }
    }

    @Override
    public final void onCacheUrl(CacheUrl cacheUrl) {
        // at least 1 GiB of free space is required
        if (FileUtils.getFsAvailableSize(Formatter.downloadDir()) < 1073741824L) {
            ToastUtils.showShort("空间不足！！！");
            ((ImageView) findCachedViewById(com.ralrenia.cache.R.id.iv_cache)).setEnabled(true);
            return;
        }
        ImageView imageView = cacheImage;
        if (imageView != null) imageView.setEnabled(true);
        // DownloadTasks.enqueue returns -1 on failure. In that case the method stops before
        // is_cache, the icon or the stored record change.
        long taskId = DownloadTasks.enqueue(mActivity, movieDetail != null ? movieDetail.getTitle() : null, cacheUrl.getUrl());
        if (taskId == -1L) {
            ToastUtils.showShort("创建下载任务失败");
            return;
        }
        MoviesDetail moviesDetail = movieDetail;
        if (moviesDetail != null) {
            moviesDetail.setIs_cache(1);
        }

        // The video is marked cached and the icon shown pressed only once the download task
        // exists.
        ImageView imageView2 = cacheImage;
        if (imageView2 != null) imageView2.setImageResource(R.drawable.download_press);
        ToastHelper.show(mActivity, "已添加到下载队列");
        // The record is keyed by the same id that cacheVideo passes to DownloadRepository.exists,
        // and it keeps the task id alongside the URL, title and cover.
        DownloadRepository.insert(movieDetail != null ? movieDetail.getId() : null, cacheUrl.getUrl(), movieDetail != null ? movieDetail.getTitle() : null, movieDetail != null ? movieDetail.getCover() : null, "00:00:00", taskId);
        // The event has type 0, which onVideoCacheEvent ignores, so only other subscribers react
        // to it.
        EventBus.getDefault().post(new VideoCacheEvent(0));
    }
}
