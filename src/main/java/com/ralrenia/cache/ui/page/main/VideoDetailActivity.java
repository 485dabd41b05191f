package com.ralrenia.cache.ui.page.main;

import android.app.Activity;
import android.os.Bundle;

import api.ApiClient;

import com.ralrenia.cache.bean.BaseEntity;
import com.ralrenia.cache.ui.fragment.VideoIntroFragment;
import com.ralrenia.cache.utils.ToastHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** The start: the intro tab of the video passed as the "detail" extra. */
public class VideoDetailActivity extends Activity implements Observer<BaseEntity<Object>> {
    private final VideoIntroFragment fragment = new VideoIntroFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = new Bundle();
        arguments.putSerializable("detail", getIntent().getSerializableExtra("detail"));
        fragment.setArguments(arguments);
        getFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        // The buy dialog's confirm: buys the shown video, then caches it.
        VideoIntroFragment.pendingCallback = () -> {
            ApiClient.getService().buyVideo(fragment.movieDetail.getId()).f(fe.a_2.b).d(pd.a_2.a()).c(fragment.bindToLifecycle()).b(this);
            return ke.f_2.a;
        };
    }

    @Override
    public void onNext(BaseEntity<Object> result) {
        if (result.getCode() != 200) {
            ToastHelper.show(this, result.getMsg());
            return;
        }
        fragment.movieDetail.setIs_buy(1);
        fragment.cacheVideo();
    }

    @Override
    public void onError(Throwable e) {
        ToastHelper.show(this, e.getMessage());
    }

    @Override public void onSubscribe(Disposable d) {}

    @Override public void onComplete() {}
}
