// Stand-in for media3's binary search seeker.
package androidx.media3.extractor;

public class BinarySearchSeeker {
    public interface SeekTimestampConverter { long timeUsToTargetTime(long timeUs); }
}
