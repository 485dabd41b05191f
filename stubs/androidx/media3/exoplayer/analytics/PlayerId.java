// Stand-in for media3's player id.
package androidx.media3.exoplayer.analytics;

public final class PlayerId {}
