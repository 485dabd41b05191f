// Stand-in for the camera library's image reader wrapper.
package camera;

import cameracore.ImageSource;

public class ImageReaderWrapper implements ImageSource {
}
