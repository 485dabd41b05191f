// Stands in for the camera library's runnable that reports a processed image.
package androidx.appcompat.app;

import app.task.ResultRunnable;
import camera.PictureTaker;

public class x_2 extends ResultRunnable {
    public x_2(PictureTaker.PictureCallback job, int kind, Object value) {
        super(job, kind, value);
    }
}
