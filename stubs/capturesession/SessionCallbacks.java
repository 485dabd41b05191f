// Stands in for the camera library's session callbacks.
package capturesession;

import android.hardware.camera2.CameraCaptureSession;

public class SessionCallbacks {
    public static void forward(CameraCaptureSession.StateCallback callback, CameraCaptureSession session) {
        callback.onConfigured(session);
    }
}
