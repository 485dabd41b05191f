// Stand-in for a holder of RxJava's I/O Scheduler.
package fe;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public class a_2 {
    public static final Scheduler b = Schedulers.io();
}
