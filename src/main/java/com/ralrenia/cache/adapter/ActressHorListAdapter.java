/*
 * Binds actors into horizontal rows showing avatar, name and a follow label. Taps on the label go
 * to the adapter's child-click listener, not its item-click listener.
 */
package com.ralrenia.cache.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.player.app.R;
import com.ralrenia.cache.bean.Actor;

import helper.ImageLoader;

import java.util.List;

public class ActressHorListAdapter extends BaseQuickAdapter<Actor, BaseViewHolder> {
    public ActressHorListAdapter(List<Actor> data) {
        super(R.layout.item_actress_hor, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Actor item) {
        ImageLoader.instance.loadImage(helper.getView(R.id.iv_avatar), item.getAvatar());
        // An is_subscrib of 0 shows the subscribe text; any other value, such as 1, shows
        // has_subscribe.
        helper.setText(R.id.tv_actor_name, item.getName())
            .setText(R.id.tv_actor_follow, helper.itemView.getContext().getString(item.getIs_subscrib() == 0 ? R.string.subscribe : R.string.has_subscribe))
            .addOnClickListener(R.id.tv_actor_follow);
    }
}
