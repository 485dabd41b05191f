// Stand-in for media3's random track selection.
package androidx.media3.exoplayer.trackselection;

import java.util.Random;

public final class RandomTrackSelection implements ExoTrackSelection {
    public final int[] tracks;
    public final int selectedIndex;

    RandomTrackSelection(int[] tracks, Random random) {
        this.tracks = tracks;
        // The track is picked once here and never picked again, unlike media3, whose
        // updateSelectedTrack picks anew among the tracks not excluded.
        selectedIndex = random.nextInt(tracks.length);
    }

    public static final class Factory {
        final Random random;

        public Factory(Random random) { this.random = random; }

        public static RandomTrackSelection createTrackSelection(Factory factory, ExoTrackSelection.Definition definition) {
            return new RandomTrackSelection(definition.tracks, factory.random);
        }
    }
}
