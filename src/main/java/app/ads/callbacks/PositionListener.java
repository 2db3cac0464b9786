package app.ads.callbacks;

/**
 * ChannelAdapter's row-click callback; receives the clicked adapter position.
 */
public interface PositionListener {
    void onItemClick(int position);
}
