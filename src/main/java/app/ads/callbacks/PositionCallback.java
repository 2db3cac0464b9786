package app.ads.callbacks;

/**
 * NewsListAdapter's row-click callback; receives the clicked adapter position.
 */
public interface PositionCallback {
    void onItemClick(int position);
}
