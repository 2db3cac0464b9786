/*
 * Passes each loaded ad to a ChannelAdMobNativeListener built with fixed arguments.
 */
package app.ads.callbacks;

import com.google.android.gms.internal.ads.mb;
import com.news.tv.pakistannewstv.ChannelActivity;

/**
 * Native-ad loaded listener of ChannelActivity's "AdMobVideo" top slot (kind 27): the ad goes into
 * the small top template, as with the plain AdMob top slot.
 */
public final class ChannelVideoNativeAdListener implements m3.b_2 {
    public final ChannelActivity activity;
    public final int kind;

    public ChannelVideoNativeAdListener(ChannelActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void e(mb ad) {
        // A new delegate is built for each ad. Its "AdMob" and 0 also hide smallBottomAd and the
        // small group's containers and topImageView.
        new ChannelAdMobNativeListener(activity, "AdMob", 0).e(ad);
    }
}
