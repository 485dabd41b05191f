/*
 * A confirm dialog that toggles a video's favourite state. favored chooses the message, so it must
 * be set before the dialog is created. Confirming sends favorVideo for videoId, and a success
 * tells the parent VideoIntroFragment the new state, which is the opposite of favored.
 */
package sheet;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import api.ApiClient;

import com.ralrenia.cache.ui.fragment.VideoIntroFragment;

import common.ResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;

/** Adds the video to the favourites, or removes it when favored. */
public class SheetDialog extends DialogFragment {
    public boolean favored;
    private final Activity activity;
    private final String videoId;

    public SheetDialog(Activity activity, String videoId) {
        this.activity = activity;
        this.videoId = videoId;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(activity)
            .setMessage(favored ? "取消收藏?" : "加入收藏?")
            .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                // The dialog must be shown as a child of a VideoIntroFragment. Any other parent
                // fails the cast, and a missing parent fails at bindToLifecycle.
                VideoIntroFragment parent = (VideoIntroFragment) getParentFragment();
                ApiClient.getService().favorVideo(videoId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(parent.bindToLifecycle())
                    .subscribe(new ResultObserver<>(activity, data -> {
                        parent.updateFavorState(!favored);
                        return Unit.INSTANCE;
                    }));
            })
            .setNegativeButton(android.R.string.cancel, null)
            .create();
    }
}
