package sheet;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import api.ApiClient;

import com.ralrenia.cache.bean.BaseEntity;
import com.ralrenia.cache.ui.fragment.VideoIntroFragment;
import com.ralrenia.cache.utils.ToastHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Adds the video to the favourites, or removes it when favored. */
public class SheetDialog extends DialogFragment implements Observer<BaseEntity<Object>> {
    public boolean favored;
    private final Activity activity;
    private final String videoId;
    private VideoIntroFragment parent;

    public SheetDialog(Activity activity, String videoId) {
        this.activity = activity;
        this.videoId = videoId;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(activity)
            .setMessage(favored ? "取消收藏?" : "加入收藏?")
            .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                parent = (VideoIntroFragment) getParentFragment();
                ApiClient.getService().favorVideo(videoId).f(fe.a_2.b).d(pd.a_2.a()).c(parent.bindToLifecycle()).b(this);
            })
            .setNegativeButton(android.R.string.cancel, null)
            .create();
    }

    @Override
    public void onNext(BaseEntity<Object> result) {
        if (result.getCode() == 200) {
            parent.updateFavorState(!favored);
        } else {
            ToastHelper.show(activity, result.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        ToastHelper.show(activity, e.getMessage());
    }

    @Override public void onSubscribe(Disposable d) {}

    @Override public void onComplete() {}
}
