/*
 * Lists a video's tags as name labels, with a collapsed mode that caps how many rows the list asks
 * for.
 */
package com.ralrenia.cache.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.player.app.R;
import com.ralrenia.cache.bean.VideoTag;

import java.util.List;

public class FlowTagAdapter extends BaseQuickAdapter<VideoTag, BaseViewHolder> {
    /** While collapsed only the first 12 tags are shown. */
    public boolean collapsed;

    public FlowTagAdapter(int layoutRes, List<VideoTag> data) {
        super(layoutRes, data);
    }

    @Override
    public int getItemCount() {
        // Only the reported count shrinks; the data stays whole. Twenty tags collapsed give 12
        // rows, while 5 give 5. After changing collapsed, the adapter must be notified.
        return collapsed ? Math.min(super.getItemCount(), 12) : super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoTag item) {
        helper.setText(R.id.tv_tag_name, item.getName());
    }
}
