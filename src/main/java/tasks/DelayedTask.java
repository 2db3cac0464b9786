/*
 * Runnable bound to one Player_1: each run calls that activity's loadInterstitialAd on whatever
 * thread the task is posted to.
 */
package tasks;

import com.news.tv.pakistannewstv.Player_1;

/**
 * Posted by Player_1.scheduleAd after auto_ads_time seconds: loads the AdMob interstitial
 * once, as Player_2's scheduleAd does. It does not schedule itself again.
 */
public final class DelayedTask implements Runnable {
    public final int kind;
    public final Player_1 activity;

    public DelayedTask(Player_1 activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadInterstitialAd();
    }
}
