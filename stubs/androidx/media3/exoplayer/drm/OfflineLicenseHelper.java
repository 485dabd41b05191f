// Stands in for the media library's offline license helper.
package androidx.media3.exoplayer.drm;

import com.google.common.util.concurrent.SettableFuture;

public final class OfflineLicenseHelper {
    private final byte[] keySetId;

    public OfflineLicenseHelper(byte[] keySetId) { this.keySetId = keySetId; }

    public static void setKeySetId(OfflineLicenseHelper helper, SettableFuture<byte[]> future) { future.set(helper.keySetId); }
}
