// Stand-in for media3's progressive media extractor.
package androidx.media3.exoplayer.source;

import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.extractor.ExtractorsFactory;

/**
 * A class here; media3's ProgressiveMediaExtractor is an interface.
 */
public class ProgressiveMediaExtractor {
    public final ExtractorsFactory extractorsFactory;

    ProgressiveMediaExtractor(ExtractorsFactory extractorsFactory) { this.extractorsFactory = extractorsFactory; }

    public interface Factory { ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId); }
}
