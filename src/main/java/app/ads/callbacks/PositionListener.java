package app.ads.callbacks;

/**
 * Callback that receives a single int position.
 */
public interface PositionListener {
    void onItemClick(int position);
}
