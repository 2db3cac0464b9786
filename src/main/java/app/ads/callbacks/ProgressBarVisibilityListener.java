package app.ads.callbacks;

import android.view.View;
import android.widget.ProgressBar;

/**
 * Only state 2 shows the progress bar. State 3 and every other value hide it.
 */
public final class ProgressBarVisibilityListener implements androidx.media3.common.Player.Listener {
    public final ProgressBar progressBar;

    public ProgressBarVisibilityListener(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        if (state == 3) {
            progressBar.setVisibility(View.GONE);
        } else if (state == 2) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }
}
