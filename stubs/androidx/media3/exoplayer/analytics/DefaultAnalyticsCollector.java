// Stand-in for media3's analytics collector.
package androidx.media3.exoplayer.analytics;

public final class DefaultAnalyticsCollector {
    public static void sendEvent(AnalyticsListener.EventTime eventTime, AnalyticsListener listener) { listener.onEvent(eventTime); }
}
