// Stand-in for Material's BottomSheetBehavior: L sets the peek height.
package com.google.android.material.bottomsheet;

import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class BottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    private int peekHeight;
    public void L(int peekHeight) { this.peekHeight = peekHeight; }
    public int getPeekHeight() { return peekHeight; }
}
