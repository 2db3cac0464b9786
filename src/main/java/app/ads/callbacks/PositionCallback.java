package app.ads.callbacks;

/**
 * Callback that receives a single int position.
 */
public interface PositionCallback {
    void onItemClick(int position);
}
