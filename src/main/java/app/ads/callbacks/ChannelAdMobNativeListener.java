/*
 * Receives a loaded ad through e and places it in ChannelActivity: kind picks the size group and
 * adType picks the template within it. The chosen template is made visible, styled with a new
 * W2.a_2 and given the ad, and its sibling template is hidden. Then the placeholder containers and
 * image of that group are hidden. The activity's view fields must already be set when e runs.
 */
package app.ads.callbacks;

import android.view.View;

import com.google.android.gms.internal.ads.mb;
import com.news.tv.pakistannewstv.ChannelActivity;

/**
 * Puts a loaded native ad into one of two template views and hides the placeholders of that size
 * group.
 */
public final class ChannelAdMobNativeListener implements m3.b_2 {
    public final int kind; // 0 fills the small ad slots, any other value the large ones
    public final ChannelActivity activity;
    /**
     * Compared with "AdMob" using equals, which is case-sensitive, so "admob" selects the bottom
     * template.
     */
    public final String adType;

    public ChannelAdMobNativeListener(ChannelActivity activity, String adType, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.adType = adType;
    }

    @Override
    public final void e(mb nativeAd) {
        // A new W2.a_2 is made on each call and passed to setStyles before setNativeAd.
        W2.a_2 styles = new W2.a_2();

        if (kind == 0) {
            // adType "AdMob" uses the top template and any other value the bottom one. Only one
            // template shows. adType must not be null.
            if (adType.equals("AdMob")) {
                activity.smallBottomAd.setVisibility(View.GONE);
                activity.smallTopAd.setVisibility(View.VISIBLE);
                activity.smallTopAd.setStyles(styles);
                activity.smallTopAd.setNativeAd(nativeAd);
            } else {
                activity.smallTopAd.setVisibility(View.GONE);
                activity.smallBottomAd.setVisibility(View.VISIBLE);
                activity.smallBottomAd.setStyles(styles);
                activity.smallBottomAd.setNativeAd(nativeAd);
            }
            // Once an ad has arrived, the containers and image of the small group are hidden.
            activity.topAdContainer.setVisibility(View.GONE);
            activity.bottomAdContainer.setVisibility(View.GONE);
            activity.topImageView.setVisibility(View.GONE);
        } else {
            // Same rule as the small group: "AdMob" selects largeTopAd and any other value selects
            // largeBottomAd.
            if (adType.equals("AdMob")) {
                activity.largeBottomAd.setVisibility(View.GONE);
                activity.largeTopAd.setVisibility(View.VISIBLE);
                activity.largeTopAd.setStyles(styles);
                activity.largeTopAd.setNativeAd(nativeAd);
            } else {
                activity.largeTopAd.setVisibility(View.GONE);
                activity.largeBottomAd.setVisibility(View.VISIBLE);
                activity.largeBottomAd.setStyles(styles);
                activity.largeBottomAd.setNativeAd(nativeAd);
            }
            // The large group hides only its own containers and bottomImageView, and leaves the
            // small group's views as they are.
            activity.largeTopContainer.setVisibility(View.GONE);
            activity.largeBottomContainer.setVisibility(View.GONE);
            activity.bottomImageView.setVisibility(View.GONE);
        }
    }
}
