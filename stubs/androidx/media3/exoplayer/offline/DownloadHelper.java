// Stands in for the media library's download helper.
package androidx.media3.exoplayer.offline;

import java.io.IOException;

public final class DownloadHelper {
    /**
     * Lacks onPrepared, which media3's Callback also declares.
     */
    public interface Callback {
        void onPrepareError(DownloadHelper helper, IOException error);
    }

    private final Callback callback;

    public DownloadHelper(Callback callback) { this.callback = callback; }

    public static void prepareError(DownloadHelper helper, IOException error) { helper.callback.onPrepareError(helper, error); }
}
