// Stands in for the camera library's tracker of a capture and its callback.
package imagepipeline;

import camera.PictureTaker;

public class CaptureTracker {
    private final PictureTaker.PictureCallback callback;

    public CaptureTracker(PictureTaker.PictureCallback callback) {
        this.callback = callback;
    }

    public PictureTaker.PictureCallback getCallback() {
        return callback;
    }
}
