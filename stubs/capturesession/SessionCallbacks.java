// Stands in for the camera library's session callback forwarding.
package capturesession;

import android.hardware.camera2.CameraCaptureSession;

public final class SessionCallbacks {
    public static void forward(CameraCaptureSession.StateCallback callback, CameraCaptureSession session) {
        callback.onConfigured(session);
    }
}
