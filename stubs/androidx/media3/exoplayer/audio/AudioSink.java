// Stands in for the media library's audio sink.
package androidx.media3.exoplayer.audio;

public interface AudioSink {
    final class AudioTrackConfig {}
}
