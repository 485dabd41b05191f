// Stands in for the camera library's capture tracker.
package imagepipeline;

import camera.PictureTaker.PictureCallback;

public class CaptureTracker {
    private final PictureCallback callback;

    public CaptureTracker(PictureCallback callback) { this.callback = callback; }

    public PictureCallback getCallback() { return callback; }
}
