// Stand-in for media3's track selection.
package androidx.media3.exoplayer.trackselection;

public interface ExoTrackSelection {
    /**
     * Holds no TrackGroup, unlike media3's Definition.
     */
    final class Definition {
        public final int[] tracks;

        public Definition(int... tracks) { this.tracks = tracks; }
    }
}
