// Stands in for the camera library's main-thread executor.
package executors;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public class MainExecutors {
    public static Executor mainThreadExecutor() { return new Handler(Looper.getMainLooper())::post; }
}
