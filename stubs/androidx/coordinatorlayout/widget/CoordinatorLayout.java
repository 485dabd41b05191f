// Stand-in for AndroidX CoordinatorLayout, its LayoutParams and Behavior.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context) { super(context); }
    public static class LayoutParams extends FrameLayout.LayoutParams {
        private Behavior behavior;
        public LayoutParams(int width, int height) { super(width, height); }
        public Behavior getBehavior() { return behavior; }
        public void setBehavior(Behavior behavior) { this.behavior = behavior; }
    }
    /**
     * Empty here; the AndroidX Behavior has layout and scroll callbacks.
     */
    public abstract static class Behavior<V extends View> {}
}
