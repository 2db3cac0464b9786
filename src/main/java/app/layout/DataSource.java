package app.layout;

public interface DataSource {
    /**
     * Defaults to inactive unless an implementation overrides it.
     */
    default boolean isActive() {
        return false;
    }

    void attachSink(media.MediaSink sink);

    media.MediaSink getSink();

    long getTimeUs();
}
