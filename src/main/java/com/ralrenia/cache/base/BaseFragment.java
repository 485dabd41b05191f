/*
 * Base fragment that keeps the host activity in mActivity from onAttach. It also ends every stream
 * composed with bindToLifecycle once the view is destroyed, so late answers never reach a dead
 * view.
 */
package com.ralrenia.cache.base;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import contract.LifecycleView;

import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;

public abstract class BaseFragment extends Fragment implements LifecycleView {
    public Activity mActivity;
    private final PublishSubject<Object> viewDestroyed = PublishSubject.create();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Override
    public void onDestroyView() {
        // This emits before super runs, so bound streams stop while the view still exists.
        viewDestroyed.onNext(this);
        super.onDestroyView();
    }

    /** Ends the stream when the fragment's view is destroyed. */
    @Override
    public <T> ObservableTransformer<T, T> bindToLifecycle() {
        return upstream -> upstream.takeUntil(viewDestroyed);
    }

    public View requireView() {
        return require(getView(), "view");
    }

    public Bundle requireArguments() {
        return require(getArguments(), "arguments");
    }

    public Context requireContext() {
        return require(getContext(), "context");
    }

    private <T> T require(T value, String what) {
        // Reached, for example, by requireView before onCreateView or after onDestroyView.
        if (value == null) throw new IllegalStateException("Fragment " + this + " has no " + what);
        return value;
    }
}
