/*
 * Reacts to a MAX interstitial's lifecycle for one of five activities chosen by kind. When the ad
 * hides or fails to show, list screens open the item saved in clickedPosition before the ad was
 * shown, and player screens finish. When the ad fails to load, the activity's MAX ad field is
 * cleared and, in AdMob fallback mode, a load method on that activity is called instead. The
 * remaining callbacks only log.
 */
package app.ads.callbacks;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.news.tv.pakistannewstv.ChannelActivity;
import com.news.tv.pakistannewstv.Main;
import com.news.tv.pakistannewstv.Main3;
import com.news.tv.pakistannewstv.Player_1;
import com.news.tv.pakistannewstv.Player_2;
import com.news.tv.pakistannewstv.NewsAppUtils;

public final class MaxAdStateListener implements MaxAdViewAdListener {
    /**
     * Selects both the cast and the action: 0 ChannelActivity, 1 Main, 2 Main3, 3 Player_1, and
     * any other value Player_2; a mismatched activity throws ClassCastException on the first
     * callback that does more than log.
     */
    public final int kind;
    public final AppCompatActivity activity;

    public MaxAdStateListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        Log.e("interstitial_ads----> ", "onAdLoaded");
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        Log.e("interstitial_ads----> ", "onAdDisplayed");
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        Log.e("interstitial_ads----> ", "onAdHidden");
        if (kind == 0) {
            ChannelActivity act = (ChannelActivity) activity;
            // The five listed categories go to openNewsItem and any other category to
            // openChannelItem; for example "World News" opens a news item and "Sports" a channel
            // item. category must not be null, since equals is called on it.
            if (act.category.equals("Breaking News") || act.category.equals("Sports News") || act.category.equals("Business News") || act.category.equals("National News") || act.category.equals("World News")) {
                ChannelActivity.openNewsItem(act, act.clickedPosition);
            } else {
                ChannelActivity.openChannelItem(act, act.clickedPosition);
            }
        } else if (kind == 1) {
            Main act = (Main) activity;
            Main.openChannel(act, act.clickedPosition);
        } else if (kind == 2) {
            Main3 act = (Main3) activity;
            Main3.openNewsItem(act, act.clickedPosition);
        } else if (kind == 3) {
            Player_1 act = (Player_1) activity;
            // Player screens leave once the ad is gone rather than reopening anything.
            act.finish();
        } else {
            Player_2 act = (Player_2) activity;
            act.finish();
        }
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        Log.e("interstitial_ads----> ", "onAdClicked");
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        // Clearing the field means the next click finds no MAX ad. When interstitialFallbackType is
        // "AdMob", an AdMob ad is tried in its place.
        if (kind == 0) {
            ChannelActivity act = (ChannelActivity) activity;
            act.interstitialAd = null;
            // interstitialFallbackType must be non-null, since equals is called on it; any value
            // other than "AdMob" leaves the activity with no interstitial until something else
            // loads one.
            if (NewsAppUtils.interstitialFallbackType.equals("AdMob")) {
                act.loadAdMobInterstitial();
            }
        } else if (kind == 1) {
            Main act = (Main) activity;
            // Main keeps its MAX ad in maxInterstitialAd and the other activities in
            // interstitialAd, so renaming either field must be matched here.
            act.maxInterstitialAd = null;
            if (NewsAppUtils.interstitialFallbackType.equals("AdMob")) {
                act.loadAdMobInterstitial();
            }
        } else if (kind == 2) {
            Main3 act = (Main3) activity;
            act.interstitialAd = null;
            if (NewsAppUtils.interstitialFallbackType.equals("AdMob")) {
                act.loadInterstitialAd();
            }
        } else if (kind == 3) {
            Player_1 act = (Player_1) activity;
            act.interstitialAd = null;
            if (NewsAppUtils.interstitialFallbackType.equals("AdMob")) {
                act.loadInterstitialAd();
            }
        } else {
            Player_2 act = (Player_2) activity;
            act.interstitialAd = null;
            if (NewsAppUtils.interstitialFallbackType.equals("AdMob")) {
                act.loadInterstitial();
            }
        }
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        Log.e("interstitial_ads----> ", "onAdDisplayFailed");
        // Mirrors onAdHidden, so a failed display still lets the user reach the tapped item or
        // leave the player.
        if (kind == 0) {
            ChannelActivity act = (ChannelActivity) activity;
            if (act.category.equals("Breaking News") || act.category.equals("Sports News") || act.category.equals("Business News") || act.category.equals("National News") || act.category.equals("World News")) {
                ChannelActivity.openNewsItem(act, act.clickedPosition);
            } else {
                ChannelActivity.openChannelItem(act, act.clickedPosition);
            }
        } else if (kind == 1) {
            Main act = (Main) activity;
            Main.openChannel(act, act.clickedPosition);
        } else if (kind == 2) {
            Main3 act = (Main3) activity;
            Main3.openNewsItem(act, act.clickedPosition);
        } else if (kind == 3) {
            Player_1 act = (Player_1) activity;
            act.finish();
        } else {
            Player_2 act = (Player_2) activity;
            act.finish();
        }
    }

    @Override
    public final void onAdExpanded(MaxAd maxAd) {
        Log.e("interstitial_ads----> ", "onAdExpanded");
    }

    @Override
    public final void onAdCollapsed(MaxAd maxAd) {
        Log.e("interstitial_ads----> ", "onAdCollapsed");
    }
}
