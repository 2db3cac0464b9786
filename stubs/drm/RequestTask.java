package drm;

/** Stands in for media3's DefaultDrmSession.RequestTask (private): one request sent to the session's handler. */
public final class RequestTask {
    /**
     * Lacks media3's errorCount retry counter.
     */
    public final long taskId;
    public final boolean allowRetry;
    public final long startTimeMs;
    public final Object request;

    public RequestTask(long taskId, boolean allowRetry, long startTimeMs, Object request) {
        this.taskId = taskId;
        this.allowRetry = allowRetry;
        this.startTimeMs = startTimeMs;
        this.request = request;
    }
}
