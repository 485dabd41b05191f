/*
 * Hosts the intro fragment for one video and wires up the buy flow. onCreate copies the "detail"
 * extra into the fragment's arguments and shows the fragment in the content area. It then stores
 * the purchase in the static VideoIntroFragment.pendingCallback, which the dialog's confirm later
 * calls.
 */
package com.ralrenia.cache.ui.page.main;

import android.app.Activity;
import android.os.Bundle;

import api.ApiClient;

import com.ralrenia.cache.ui.fragment.VideoIntroFragment;

import common.ResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;

/** The start: the intro tab of the video passed as the "detail" extra. */
public class VideoDetailActivity extends Activity {
    private final VideoIntroFragment fragment = new VideoIntroFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = new Bundle();
        arguments.putSerializable("detail", getIntent().getSerializableExtra("detail"));
        fragment.setArguments(arguments);
        getFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        // The buy dialog's confirm: buys the shown video, then caches it; a refusal toasts the server's message.
        VideoIntroFragment.pendingCallback = () -> {
            // Bound to the fragment's view lifecycle, so an answer that arrives after that view is
            // destroyed is dropped and nothing is marked as bought.
            ApiClient.getService().buyVideo(fragment.movieDetail.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(fragment.bindToLifecycle())
                .subscribe(new ResultObserver<>(this, data -> {
                    // Only a 200 answer gets here. A refusal is toasted by ResultObserver and
                    // leaves is_buy unchanged.
                    fragment.movieDetail.setIs_buy(1);
                    fragment.cacheVideo();
                    return Unit.INSTANCE;
                }));
            return Unit.INSTANCE;
        };
    }
}
