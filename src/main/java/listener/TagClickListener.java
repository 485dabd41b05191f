/*
 * Opens a tag's video list through Router, with the tag's id and name as extras. The tag comes
 * from the list given at construction, not from the adapter, so that list must match the one the
 * adapter shows.
 */
package listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrenia.cache.bean.VideoTag;
import com.ralrenia.cache.ui.fragment.VideoIntroFragment;

import java.util.List;

import router.Router;

/** A tapped tag opens the videos of that tag. */
public final class TagClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final List<VideoTag> tags;

    public TagClickListener(VideoIntroFragment fragment, int kind, List<VideoTag> tags) {
        this.tags = tags;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        VideoTag tag = tags.get(position);
        Router.navigate("/tag/tagVideoList", "id", tag.getId(), "name", tag.getName());
    }
}
