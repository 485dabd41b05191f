/*
 * A fragment whose whole view is a bare ViewPager. The pager's adapter and page listener are set
 * from outside, and viewPager stays null until onCreateView runs.
 */
package com.ralrenia.cache.ui.ai.main.face;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager.widget.ViewPager;
import com.ralrenia.cache.base.BaseFragment;

/** Pages through face items; currentItem is the selected one. */
public class AIFaceItemsFragment extends BaseFragment {
    public ViewPager viewPager;
    public Object currentItem;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return viewPager = new ViewPager(inflater.getContext());
    }
}
