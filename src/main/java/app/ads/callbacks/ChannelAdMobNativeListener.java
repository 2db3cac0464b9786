package app.ads.callbacks;

import com.google.android.gms.internal.ads.mb;
import com.news.tv.pakistannewstv.ChannelActivity;

/**
 * Puts a loaded native ad into one of two template views and hides the placeholders of that size
 * group.
 */
public final class ChannelAdMobNativeListener implements m3.b_2 {
    public final int kind; // 0 fills the small ad slots, any other value the large ones
    public final ChannelActivity activity;
    public final String adType;

    public ChannelAdMobNativeListener(ChannelActivity activity, String adType, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.adType = adType;
    }

    @Override
    public final void e(mb nativeAd) {
        W2.a_2 builder = new W2.a_2();
        String adType = this.adType;

        if (kind == 0) {
            // adType "AdMob" uses the top template and any other value the bottom one. Since 8 is
            // View.GONE and 0 is View.VISIBLE, only one template shows. adType must not be null.
            if (adType.equals("AdMob")) {
                activity.smallBottomAd.setVisibility(8);
                activity.smallTopAd.setVisibility(0);
                activity.smallTopAd.setStyles(builder);
                activity.smallTopAd.setNativeAd(nativeAd);
            } else {
                activity.smallTopAd.setVisibility(8);
                activity.smallBottomAd.setVisibility(0);
                activity.smallBottomAd.setStyles(builder);
                activity.smallBottomAd.setNativeAd(nativeAd);
            }
            // Once an ad has arrived, the containers and image of the small group are hidden.
            activity.topAdContainer.setVisibility(8);
            activity.bottomAdContainer.setVisibility(8);
            activity.topImageView.setVisibility(8);
        } else {
            if (adType.equals("AdMob")) {
                activity.largeBottomAd.setVisibility(8);
                activity.largeTopAd.setVisibility(0);
                activity.largeTopAd.setStyles(builder);
                activity.largeTopAd.setNativeAd(nativeAd);
            } else {
                activity.largeTopAd.setVisibility(8);
                activity.largeBottomAd.setVisibility(0);
                activity.largeBottomAd.setStyles(builder);
                activity.largeBottomAd.setNativeAd(nativeAd);
            }
            activity.largeTopContainer.setVisibility(8);
            activity.largeBottomContainer.setVisibility(8);
            activity.bottomImageView.setVisibility(8);
        }
    }
}
