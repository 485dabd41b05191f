// Stand-in for AndroidX LinearLayoutManager.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    int orientation = 1;
    public LinearLayoutManager(Context context) {}
    /**
     * Any value is taken, unlike AndroidX, which throws unless it is 0 or 1.
     */
    public void setOrientation(int orientation) { this.orientation = orientation; }
}
