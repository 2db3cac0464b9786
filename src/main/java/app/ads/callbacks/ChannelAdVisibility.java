package app.ads.callbacks;

import com.news.tv.pakistannewstv.ChannelActivity;
import com.news.tv.pakistannewstv.NewsAppUtils;

/**
 * Decides which top or bottom ad to show from NewsAppUtils.nativeFallbackType, which must be non-null.
 * Visibility 8 is View.GONE.
 */
public final class ChannelAdVisibility extends X2.a_2 {
    public final int variant;
    public final ChannelActivity activity;

    public ChannelAdVisibility(ChannelActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void c(X2.i i) {
        ChannelActivity context = this.activity;
        // Variant 0 and 1 drive the small top slot. Any other variant drives the large views and
        // the bottom native or personal ad.
        switch (variant) {
            case 0:
                // "AdMob", and any value not matched below, falls through to loadAdMobTopBanner.
                if (NewsAppUtils.nativeFallbackType.equals("AdMob")) {
                    int code = ChannelActivity.NONE_CODE;
                } else if (NewsAppUtils.nativeFallbackType.equals("AppLovin")) {
                    int code = ChannelActivity.NONE_CODE;
                    context.loadTopNativeAd();
                    return;
                } else if (NewsAppUtils.nativeFallbackType.equals("PersonalAds")) {
                    int code = ChannelActivity.NONE_CODE;
                    context.showTopPersonalAd();
                    return;
                } else if (NewsAppUtils.nativeFallbackType.equals("NO")) {
                    context.smallTopAd.setVisibility(8);
                    context.smallBottomAd.setVisibility(8);
                    context.topAdContainer.setVisibility(8);
                    context.bottomAdContainer.setVisibility(8);
                    context.topImageView.setVisibility(8);
                    return;
                } else {
                    int code = ChannelActivity.NONE_CODE;
                }

                context.loadAdMobTopBanner("AdMob");
                return;
            case 1:
                if (NewsAppUtils.nativeFallbackType.equals("AppLovin")) {
                    int code = ChannelActivity.NONE_CODE;
                    context.loadTopNativeAd();
                } else if (NewsAppUtils.nativeFallbackType.equals("PersonalAds")) {
                    int code = ChannelActivity.NONE_CODE;
                    context.showTopPersonalAd();
                } else {
                    context.smallTopAd.setVisibility(8);
                    context.smallBottomAd.setVisibility(8);
                    context.topAdContainer.setVisibility(8);
                    context.bottomAdContainer.setVisibility(8);
                    context.topImageView.setVisibility(8);
                }
                return;
            default:
                if (NewsAppUtils.nativeFallbackType.equals("AppLovin")) {
                    int code = ChannelActivity.NONE_CODE;
                    context.loadBottomNativeAd();
                } else if (NewsAppUtils.nativeFallbackType.equals("PersonalAds")) {
                    int code = ChannelActivity.NONE_CODE;
                    context.showBottomPersonalAd();
                } else {
                    context.largeTopAd.setVisibility(8);
                    context.largeBottomAd.setVisibility(8);
                    context.largeTopContainer.setVisibility(8);
                    context.largeBottomContainer.setVisibility(8);
                    context.bottomImageView.setVisibility(8);
                }
        }
    }
}
