// Stands in for the camera library's image processing step.
package imagepipeline;

import android.graphics.Bitmap;
import android.graphics.Rect;
import camera.CaptureException;
import camera.CapturedImage;
import camera.PictureTaker;

public class ImageProcessor {
    /** Crops the input's image to the input's crop rectangle. */
    public CapturedImage process(Input input) throws CaptureException {
        if (input.image == null) {
            throw new CaptureException(0, "No image to process.", null);
        }
        Rect crop = input.crop;
        return new CapturedImage(Bitmap.createBitmap(input.image, crop.left, crop.top, crop.width(), crop.height()));
    }

    public static class Input {
        private final PictureTaker.PictureCallback job;
        final Bitmap image;
        final Rect crop;

        public Input(PictureTaker.PictureCallback job, Bitmap image, Rect crop) {
            this.job = job;
            this.image = image;
            this.crop = crop;
        }

        public PictureTaker.PictureCallback getJob() {
            return job;
        }
    }
}
