// Stand-in for RxAndroid's AndroidSchedulers.mainThread().
package pd;

import android.os.Handler;
import android.os.Looper;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public class a_2 {
    public static Scheduler a() { return Schedulers.from(new Handler(Looper.getMainLooper())::post); }
}
