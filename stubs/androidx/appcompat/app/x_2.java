// Stands in for the camera library's result runnable.
package androidx.appcompat.app;

import app.task.ResultRunnable;
import camera.PictureTaker.PictureCallback;

public class x_2 extends ResultRunnable {
    public x_2(PictureCallback job, int kind, Object value) { super(job, kind, value); }
}
