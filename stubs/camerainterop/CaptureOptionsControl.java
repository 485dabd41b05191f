// Stand-in for the camera interop library's capture request options control, on a device that is not here.
package camerainterop;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class CaptureOptionsControl {
    public final Executor executor;
    public final Map<String, Object> pendingOptions = new HashMap<>(), appliedOptions = new HashMap<>();

    public CaptureOptionsControl(Executor executor) { this.executor = executor; }

    public void applyPendingOptions() {
        appliedOptions.putAll(pendingOptions);
        pendingOptions.clear();
    }
}
