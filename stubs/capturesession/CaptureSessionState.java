// Stands in for the camera library's capture session state and its callback wrapper.
package capturesession;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureSessionState {
    public static final class StateCallback {
        private final CameraCaptureSession.StateCallback callback;

        public StateCallback(CameraCaptureSession.StateCallback callback) {
            this.callback = callback;
        }

        public CameraCaptureSession.StateCallback getCallback() {
            return callback;
        }
    }
}
