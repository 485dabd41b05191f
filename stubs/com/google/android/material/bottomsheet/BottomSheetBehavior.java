// Stand-in for Material's BottomSheetBehavior.
package com.google.android.material.bottomsheet;

import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class BottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    private int peekHeight;
    /**
     * Only stores the value, while Material also moves a collapsed sheet to the new height.
     */
    public void setPeekHeight(int peekHeight) { this.peekHeight = peekHeight; }
    public int getPeekHeight() { return peekHeight; }
}
