/*
 * Lets a PlaybackParameters sink be attached and read back, reports a time in microseconds, and is
 * inactive unless overridden.
 */
package app.layout;

public interface DataSource {
    default boolean isActive() {
        return false;
    }

    void attachSink(androidx.media3.common.PlaybackParameters sink);

    androidx.media3.common.PlaybackParameters getSink();

    long getTimeUs();
}
