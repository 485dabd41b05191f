// Stands in for the media library's offline license helper.
package androidx.media3.exoplayer.drm;

import com.google.common.util.concurrent.p_2;

public final class OfflineLicenseHelper {
    private final byte[] keySetId;

    public OfflineLicenseHelper(byte[] keySetId) { this.keySetId = keySetId; }

    public static void e(OfflineLicenseHelper helper, p_2 future) { future.set(helper.keySetId); }
}
