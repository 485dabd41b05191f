// Stand-in for RxLifecycle's LifecycleProvider.
package kd;

import android.app.Activity;
import io.reactivex.ObservableTransformer;

public interface a_2 {
    <T> ObservableTransformer<T, T> bindToLifecycle();
    Activity getActivity();
}
