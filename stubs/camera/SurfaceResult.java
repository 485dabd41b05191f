// Stand-in for the camera library's surface request result.
package camera;

import android.view.Surface;

public final class SurfaceResult {
    private final int code;
    private final Surface surface;

    public SurfaceResult(int code, Surface surface) {
        this.code = code;
        this.surface = surface;
    }

    public int getCode() {
        return code;
    }

    public Surface getSurface() {
        return surface;
    }
}
