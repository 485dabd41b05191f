// Stands in for the camera library's image processing step.
package imagepipeline;

import android.graphics.Bitmap;
import android.graphics.Rect;
import camera.CaptureException;
import camera.CapturedImage;
import camera.PictureTaker.PictureCallback;

public class ImageProcessor {
    /** Crops the input's image to its crop rectangle. */
    public CapturedImage process(Input input) throws CaptureException {
        if (input.image == null) throw new CaptureException(0, "No image to process.", null);
        Rect crop = input.crop;
        return new CapturedImage(Bitmap.createBitmap(input.image, crop.left, crop.top, crop.width(), crop.height()));
    }

    public static class Input {
        private final PictureCallback job;
        final Bitmap image;
        final Rect crop;

        public Input(PictureCallback job, Bitmap image, Rect crop) {
            this.job = job;
            this.image = image;
            this.crop = crop;
        }

        public PictureCallback getJob() { return job; }
    }
}
