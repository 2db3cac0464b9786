package app.ads.callbacks;

import android.app.Activity;
import android.util.Log;

import com.news.tv.pakistannewstv.ChannelActivity;
import com.news.tv.pakistannewstv.Main;
import com.news.tv.pakistannewstv.Main3;
import com.news.tv.pakistannewstv.NewsAppUtils;

/**
 * kind 0 needs a ChannelActivity, 1 a Main and 2 a Main3. Kinds 3 and 4 keep no ad, and any
 * other value shows the ad at once.
 */
public final class InterstitialLoadCallback extends loading.LoadCallback {
    public final int kind;
    public final Activity activity;

    public InterstitialLoadCallback(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * On failure the stored ad is cleared, and when interstitialFallbackType is "AppLovin" the AppLovin
     * path is tried instead. interstitialFallbackType must not be null.
     */
    @Override
    public final void onLoadFailed(X2.i error) {
        if (kind == 0) {
            ChannelActivity act = (ChannelActivity) this.activity;
            act.googleInterstitialAd = null;
            if (NewsAppUtils.interstitialFallbackType.equals("AppLovin")) {
                act.loadAppLovinInterstitial();
            }
        } else if (kind == 1) {
            Main act = (Main) this.activity;
            act.googleInterstitialAd = null;
            if (NewsAppUtils.interstitialFallbackType.equals("AppLovin")) {
                act.loadAppLovinInterstitial();
            }
            Log.e("viewInterstitialAds----> ", "onAdFailedToLoad");
        } else if (kind == 2) {
            Main3 act = (Main3) this.activity;
            act.googleInterstitialAd = null;
            if (NewsAppUtils.interstitialFallbackType.equals("AppLovin")) {
                act.loadAppLovinInterstitial();
            }
            Log.e("viewInterstitialAds----> ", "onAdFailedToLoad");
        } else if (kind == 3) {
            // nothing to do for the first player screen
        } else if (kind == 4) {
            // nothing to do for the second player screen
        } else {
            // Any other kind only loads again in AppLovin mode, through NewsAppUtils.loadInterstitialAd
            // on the same activity.
            if (NewsAppUtils.interstitialFallbackType.equals("AppLovin")) {
                NewsAppUtils.loadInterstitialAd(this.activity);
            }
        }
    }

    @Override
    public final void onLoaded(Object ad) {
        if (kind == 0) {
            i3.a_2 interstitialAd = (i3.a_2) ad;
            ChannelActivity act = (ChannelActivity) this.activity;
            act.googleInterstitialAd = interstitialAd;
            // The ad is saved on the activity before its callback is set; kinds 0, 1 and 2
            // pass 2, 4 and 5 to d_2.
            interstitialAd.setCallback(new com.google.ads.mediation.d_2(this, 2));
        } else if (kind == 1) {
            i3.a_2 interstitialAd = (i3.a_2) ad;
            Main act = (Main) this.activity;
            act.googleInterstitialAd = interstitialAd;
            Log.e("mInterstitialAd-----> ", "AFTER ~~> " + act.googleInterstitialAd);
            act.googleInterstitialAd.setCallback(new com.google.ads.mediation.d_2(this, 4));
        } else if (kind == 2) {
            i3.a_2 interstitialAd = (i3.a_2) ad;
            Main3 act = (Main3) this.activity;
            act.googleInterstitialAd = interstitialAd;
            Log.e("mInterstitialAd-----> ", "AFTER ~~> " + act.googleInterstitialAd);
            act.googleInterstitialAd.setCallback(new com.google.ads.mediation.d_2(this, 5));
        } else if (kind == 3) {
            // Kinds 3 and 4 attach a callback but keep no reference to the ad.
            i3.a_2 interstitialAd = (i3.a_2) ad;
            interstitialAd.setCallback(new com.google.ads.mediation.d_2(this, 7));
        } else if (kind == 4) {
            i3.a_2 interstitialAd = (i3.a_2) ad;
            interstitialAd.setCallback(new com.google.ads.mediation.d_2(this, 9));
        } else {
            // The default kind attaches NoOpCallbacks and shows the ad immediately on this
            // activity; nothing is stored.
            i3.a_2 interstitialAd = (i3.a_2) ad;
            interstitialAd.setCallback(new NoOpCallbacks());
            interstitialAd.show(this.activity);
        }
    }
}
