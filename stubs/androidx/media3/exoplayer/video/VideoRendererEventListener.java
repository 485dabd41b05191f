// Stands in for the media library's video renderer listener.
package androidx.media3.exoplayer.video;

public interface VideoRendererEventListener {
    void onVideoDecoderReleased(String decoderName);

    final class EventDispatcher {
        private final VideoRendererEventListener listener;

        public EventDispatcher(VideoRendererEventListener listener) { this.listener = listener; }

        /**
         * Direct call; media3's dispatcher posts to a handler.
         */
        public static void decoderReleased(EventDispatcher dispatcher, String decoderName) {
            dispatcher.listener.onVideoDecoderReleased(decoderName);
        }
    }
}
