// Stand-in for the camera library's image source.
package cameracore;

public interface ImageSource {
    interface ImageAvailableListener {
        void onImageAvailable(ImageSource source);
    }
}
