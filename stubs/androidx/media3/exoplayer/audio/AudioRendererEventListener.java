// Stands in for the media library's audio renderer listener.
package androidx.media3.exoplayer.audio;

public interface AudioRendererEventListener {
    void onAudioTrackInitialized(AudioSink.AudioTrackConfig config);

    void onAudioSinkError(Exception error);

    final class EventDispatcher {
        private final AudioRendererEventListener listener;

        public EventDispatcher(AudioRendererEventListener listener) { this.listener = listener; }

        /**
         * Calls the listener at once; media3's dispatcher posts calls to a handler.
         */
        public static void audioTrackInitialized(EventDispatcher dispatcher, AudioSink.AudioTrackConfig config) {
            dispatcher.listener.onAudioTrackInitialized(config);
        }

        public static void audioSinkError(EventDispatcher dispatcher, Exception error) { dispatcher.listener.onAudioSinkError(error); }
    }
}
