package B0;

import com.google.android.gms.internal.ads.mb;
import com.news.tv.pakistannewstv.ChannelActivity;

import app.ads.callbacks.NativeAdLoader;

/**
 * Native-ad loaded listener of ChannelActivity's "AdMobVideo" top slot (kind 27): the ad goes into
 * the small top template, as with the plain AdMob top slot.
 */
public final class b0_2 implements m3.b_2 {
    public final ChannelActivity activity;
    public final int kind;

    public b0_2(ChannelActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void e(mb ad) {
        new NativeAdLoader(activity, "AdMob", 0).e(ad);
    }
}
