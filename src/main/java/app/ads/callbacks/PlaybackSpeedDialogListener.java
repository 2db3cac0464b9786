/*
 * Maps the tapped dialog item index to a speed and sets it on Player_2's player.
 */
package app.ads.callbacks;

import android.content.DialogInterface;

import com.news.tv.pakistannewstv.Player_2;

/**
 * Applies the speed picked in Player_2's speed dialog; the items are Player_2.speedOptions in order.
 */
public final class PlaybackSpeedDialogListener implements DialogInterface.OnClickListener {
    /**
     * which 3 gives 1.25; any index above 5 throws ArrayIndexOutOfBoundsException.
     */
    public static final float[] SPEEDS = {0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f};
    public final Player_2 activity;

    public PlaybackSpeedDialogListener(Player_2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.player.setPlaybackSpeed(SPEEDS[which]);
    }
}
