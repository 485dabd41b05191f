/*
 * Handles taps on a child view of an actor row by asking the fragment's followPresenter to follow
 * that actor. The row position goes along so that onFollowActorResult receives it.
 */
package listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrenia.cache.bean.Actor;
import com.ralrenia.cache.ui.fragment.VideoIntroFragment;

/** The follow button of an actor item: follows or unfollows that actor. */
public final class ActorChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    private final VideoIntroFragment fragment;

    public ActorChildClickListener(VideoIntroFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        fragment.followPresenter.followActor(((Actor) adapter.getItem(position)).getId(), position);
    }
}
