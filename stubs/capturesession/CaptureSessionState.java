// Stands in for the camera library's session state callback.
package capturesession;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureSessionState {
    public static final class StateCallback {
        public final CameraCaptureSession.StateCallback callback;

        public StateCallback(CameraCaptureSession.StateCallback callback) { this.callback = callback; }
    }
}
