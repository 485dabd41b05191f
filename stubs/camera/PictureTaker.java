// Stand-in for the camera library's picture taker and its result callback.
package camera;

public class PictureTaker {
    public interface PictureCallback {
        void onCaptured(CapturedImage image);

        void onError(CaptureException exception);
    }
}
