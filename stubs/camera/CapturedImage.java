// Stands in for the camera library's captured image.
package camera;

import android.graphics.Bitmap;

public class CapturedImage {
    public final Bitmap bitmap;

    public CapturedImage(Bitmap bitmap) { this.bitmap = bitmap; }
}
