package timeout;

/**
 * Stands in for okio's AsyncTimeout (its queue head and awaitTimeout are not public). Nothing here
 * queues a timeout, so the watchdog only ever idles and is told to stop.
 */
public class TimeoutNode {
    public static TimeoutNode head;

    /**
     * Called with TimeoutNode.class held. With no timeout queued it waits up to 60 s and returns
     * head (stop), or null while no watchdog is set up.
     */
    public static TimeoutNode awaitNext() throws InterruptedException {
        // Unlike okio, returns head even when woken before 60 s.
        TimeoutNode.class.wait(60000);
        return head;
    }

    public void onTimedOut() {
    }
}
