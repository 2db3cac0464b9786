package status;

/** Stands in for an ad SDK's internal size parcel, read by app.worker.StateInfo.fromStatus. */
public class WorkStatus {
    public boolean ready;
    public boolean paused;
    public boolean stopped;
    public int limit;
    public int count;
}
