/*
 * Serves as two callbacks. run() closes the target dialog and then starts the purchase stored in
 * VideoIntroFragment.pendingCallback. onItemClick opens the tapped actor's page through Router.
 */
package action;

import android.app.Dialog;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrenia.cache.bean.Actor;
import com.ralrenia.cache.ui.fragment.VideoIntroFragment;

import router.Router;

/**
 * Kind 11 is the buy dialog's confirm (run()): target is the dialog. Kind 2 is the actor list's
 * item click (onItemClick): it opens the actor's page.
 */
public final class ClickListener implements Runnable, BaseQuickAdapter.OnItemClickListener {
    private final Object target;

    public ClickListener(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void run() {
        ((Dialog) target).dismiss();
        // pendingCallback is assigned in VideoDetailActivity.onCreate, so that must have run
        // before any confirm reaches this line.
        VideoIntroFragment.pendingCallback.invoke();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Router.navigate("/actor/actorDetail", "id", ((Actor) adapter.getItem(position)).getId());
    }
}
