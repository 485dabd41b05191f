/*
 * FollowPresenter casts its view to this type and composes bindToLifecycle into each request. It
 * uses getActivity for toasts.
 */
package contract;

import android.app.Activity;

import io.reactivex.ObservableTransformer;

/** A view whose requests end with its lifecycle; the presenters bind their requests to it. */
public interface LifecycleView {
    <T> ObservableTransformer<T, T> bindToLifecycle();

    Activity getActivity();
}
