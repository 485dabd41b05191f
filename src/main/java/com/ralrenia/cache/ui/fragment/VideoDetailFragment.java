/*
 * The callback is static, so it outlives any one fragment, and the last assignment wins.
 */
package com.ralrenia.cache.ui.fragment;

import com.ralrenia.cache.base.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class VideoDetailFragment extends BaseFragment {
    /** The purchase run when the buy dialog is confirmed. */
    public static Function0<Unit> mBuyMovieInterface;
}
