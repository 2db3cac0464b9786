/*
 * Keeps one ProgressBar in step with a media3 Player's playback state each time the player reports
 * a change; it holds no other state and acts only once registered as a listener.
 */
package app.ads.callbacks;

import android.view.View;
import android.widget.ProgressBar;

import androidx.media3.common.Player;

/**
 * Only STATE_BUFFERING shows the progress bar. STATE_READY and every other state hide it.
 */
public final class ProgressBarVisibilityListener implements androidx.media3.common.Player.Listener {
    public final ProgressBar progressBar;

    public ProgressBarVisibilityListener(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        // STATE_READY and the final else hide the bar the same way, so STATE_IDLE and STATE_ENDED
        // also leave it gone.
        if (state == Player.STATE_READY) {
            progressBar.setVisibility(View.GONE);
        } else if (state == Player.STATE_BUFFERING) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }
}
