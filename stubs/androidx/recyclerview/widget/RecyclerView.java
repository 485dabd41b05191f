// Stand-in for AndroidX RecyclerView: one child per item, in rows of spanCount for a grid.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    private LayoutManager layout;
    private Adapter adapter;
    public RecyclerView(Context context) { this(context, null); }
    public RecyclerView(Context context, AttributeSet attrs) { super(context, attrs); }
    public void setLayoutManager(LayoutManager layout) {
        this.layout = layout;
        lay();
    }
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.views.add(this);
        lay();
    }
    /**
     * Creates and binds a new holder for every item at once, synchronously; AndroidX RecyclerView
     * binds only the visible items during layout and reuses holders.
     */
    void lay() {
        removeAllViews();
        if (adapter == null) return;
        int span = layout instanceof GridLayoutManager ? ((GridLayoutManager) layout).spanCount : 0;
        setOrientation(layout instanceof LinearLayoutManager ? ((LinearLayoutManager) layout).orientation : VERTICAL);
        LinearLayout row = this;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (span > 0 && i % span == 0) addView(row = new LinearLayout(getContext()));
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            holder.position = i;
            adapter.onBindViewHolder(holder, i);
            row.addView(holder.itemView);
        }
    }
    public abstract static class Adapter<VH extends ViewHolder> {
        final List<RecyclerView> views = new ArrayList<>();
        public abstract int getItemCount();
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);
        public abstract void onBindViewHolder(VH holder, int position);
        public final void notifyDataSetChanged() {
            for (RecyclerView view : views) view.lay();
        }
    }
    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;
        public ViewHolder(View itemView) { this.itemView = itemView; }
        public final int getAdapterPosition() { return position; }
    }
    public abstract static class LayoutManager {}
}
