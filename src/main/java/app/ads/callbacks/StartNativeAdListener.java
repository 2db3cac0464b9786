/*
 * Fills the Start screen's templateView when e is called with an ad: the view is made visible,
 * given a new W2.a_2 styles object and the ad, and personalAdView and realAdView are hidden.
 * actionId, fixed at construction, decides whether nativeNotLoadedImage is hidden too.
 */
package app.ads.callbacks;

import android.view.View;

import com.google.android.gms.internal.ads.mb;
import com.news.tv.pakistannewstv.Start;

public final class StartNativeAdListener implements m3.b_2 {
    public final int actionId;
    public final Start start;

    public StartNativeAdListener(Start start, int actionId) {
        this.actionId = actionId;
        this.start = start;
    }

    @Override
    public void e(mb ad) {
        // With actionId 0, nativeNotLoadedImage keeps whatever visibility it had.
        switch (actionId) {
            case 0:
                start.templateView.setVisibility(View.VISIBLE);
                start.templateView.setStyles(new W2.a_2());
                start.templateView.setNativeAd(ad);
                start.personalAdView.setVisibility(View.GONE);
                start.realAdView.setVisibility(View.GONE);
                return;
            // This branch differs from case 0 only by also hiding nativeNotLoadedImage. Keep the
            // shared template setup in step across both branches.
            default:
                start.templateView.setVisibility(View.VISIBLE);
                start.templateView.setStyles(new W2.a_2());
                start.templateView.setNativeAd(ad);
                start.personalAdView.setVisibility(View.GONE);
                start.realAdView.setVisibility(View.GONE);
                start.nativeNotLoadedImage.setVisibility(View.GONE);
        }
    }
}
