// Stands in for the media library's DRM session listener.
package androidx.media3.exoplayer.drm;

public interface DrmSessionEventListener {
    void onDrmKeysLoaded(int windowIndex);

    final class EventDispatcher {
        private final int windowIndex;

        public EventDispatcher(int windowIndex) { this.windowIndex = windowIndex; }

        /**
         * Direct call; media3 posts through each listener's handler.
         */
        public static void drmKeysLoaded(EventDispatcher dispatcher, DrmSessionEventListener listener) {
            listener.onDrmKeysLoaded(dispatcher.windowIndex);
        }
    }
}
