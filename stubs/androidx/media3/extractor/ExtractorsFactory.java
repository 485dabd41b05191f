// Stand-in for media3's extractors factory.
package androidx.media3.extractor;

/**
 * Declares no createExtractors, unlike media3's ExtractorsFactory.
 */
public interface ExtractorsFactory {}
