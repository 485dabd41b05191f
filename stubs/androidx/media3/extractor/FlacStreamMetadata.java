// Stand-in for media3's FLAC stream metadata.
package androidx.media3.extractor;

public final class FlacStreamMetadata {
    public final int sampleRate;

    public FlacStreamMetadata(int sampleRate) { this.sampleRate = sampleRate; }

    /**
     * No clamp to the stream's sample range, unlike media3.
     */
    public long getSampleNumber(long timeUs) { return timeUs * sampleRate / 1000000; }
}
