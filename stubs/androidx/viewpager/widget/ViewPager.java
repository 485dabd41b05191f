// Stands in for a view pager library: shows the adapter's page at the current item.
package androidx.viewpager.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private PagerAdapter adapter;

    public ViewPager(Context context) { super(context); }

    public void addOnPageChangeListener(OnPageChangeListener listener) { listeners.add(listener); }

    public PagerAdapter getAdapter() { return adapter; }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        if (adapter.getCount() > 0) setCurrentItem(0);
    }

    /**
     * Fires onPageSelected even for the current item; AndroidX returns early then and also clamps
     * the index.
     */
    public void setCurrentItem(int item) {
        removeAllViews();
        addView(adapter.getPage(this, item));
        for (OnPageChangeListener listener : listeners) listener.onPageSelected(item);
    }

    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    public abstract static class PagerAdapter {
        public abstract int getCount();

        public abstract View getPage(ViewGroup container, int position);
    }
}
