// Stand-in for media3's analytics listener.
package androidx.media3.exoplayer.analytics;

public interface AnalyticsListener {
    void onEvent(EventTime eventTime);

    final class EventTime {}
}
