// Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter.
package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    private final int layoutResId;
    private final List<T> data;
    private OnItemClickListener itemClickListener;
    OnItemChildClickListener itemChildClickListener;
    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }
    protected abstract void convert(VH holder, T item);
    public T getItem(int position) { return position >= 0 && position < data.size() ? data.get(position) : null; }
    public List<T> getData() { return data; }
    /**
     * Counts only the data items, while BRVAH also counts header, footer, load-more and empty
     * views.
     */
    @Override
    public int getItemCount() { return data.size(); }
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Always builds a plain BaseViewHolder, while BRVAH creates the VH subclass by reflection.
        VH holder = (VH) new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
        holder.adapter = this;
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) itemClickListener.onItemClick(this, v, holder.getAdapterPosition());
        });
        return holder;
    }
    @Override
    public void onBindViewHolder(VH holder, int position) { convert(holder, getItem(position)); }
    public void setOnItemClickListener(OnItemClickListener listener) { itemClickListener = listener; }
    public void setOnItemChildClickListener(OnItemChildClickListener listener) { itemChildClickListener = listener; }
    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }
    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }
}
