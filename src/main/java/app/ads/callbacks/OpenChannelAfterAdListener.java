/*
 * Runs one interstitial flow for ChannelHoriAdapter: the listener shows the ad once it has loaded,
 * and opens the chosen channel when the ad is hidden or fails to load or display. Each callback
 * logs its name under a shared tag and closes progressDialog. The listener must be registered on
 * the same interstitialAd it holds, because onAdLoaded calls showAd on it.
 */
package app.ads.callbacks;

import android.app.ProgressDialog;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.news.tv.pakistannewstv.ChannelHoriAdapter;

/**
 * Opens the channel at position after the interstitial ends or fails. Every callback dismisses
 * the progress dialog if it is still showing.
 */
public final class OpenChannelAfterAdListener implements MaxAdViewAdListener {
    public final ChannelHoriAdapter adapter;
    public final ProgressDialog progressDialog;
    public final MaxInterstitialAd interstitialAd;
    /**
     * Captured when the listener is created and passed unchanged to openChannel, so one listener
     * serves one channel tap.
     */
    public final int position;

    public OpenChannelAfterAdListener(ChannelHoriAdapter adapter, ProgressDialog progressDialog, MaxInterstitialAd interstitialAd, int position) {
        this.adapter = adapter;
        this.progressDialog = progressDialog;
        this.interstitialAd = interstitialAd;
        this.position = position;
    }

    @Override
    public void onAdExpanded(MaxAd ad) {
        Log.e("interstitial_ads----> ", "onAdExpanded");
        // isShowing guards every dismiss, so whichever callback runs first closes the dialog and
        // the later ones leave it alone.
        if (this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
        Log.e("interstitial_ads----> ", "onAdCollapsed");
        if (this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }

    }

    /**
     * Shows the ad as soon as it loads, so loading the ad triggers showing it.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {
        Log.e("interstitial_ads----> ", "onAdLoaded");
        if (this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }

        // showAd is called on the stored interstitialAd, not on the ad argument.
        this.interstitialAd.showAd();
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        Log.e("interstitial_ads----> ", "onAdDisplayed");
        if (this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }

    }

    /**
     * Example: loading, showing and then closing the ad gives onAdLoaded, onAdDisplayed and
     * onAdHidden, and only the last of these opens the channel.
     */
    @Override
    public void onAdHidden(MaxAd ad) {
        Log.e("interstitial_ads----> ", "onAdHidden");
        if (this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }

        // The channel opens only after the ad is closed.
        this.adapter.openChannel(this.position);
    }

    /**
     * A click only closes the dialog; the channel still waits for onAdHidden.
     */
    @Override
    public void onAdClicked(MaxAd ad) {
        Log.e("interstitial_ads----> ", "onAdClicked");
        if (this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        Log.e("interstitial_ads----> ", "onAdLoadFailed");
        if (this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }

        // A failed load still opens the channel, so the user is never stuck behind a missing ad.
        this.adapter.openChannel(this.position);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Log.e("interstitial_ads----> ", "onAdDisplayFailed");
        if (this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }

        // A display failure also opens the channel, the same way a failed load does.
        this.adapter.openChannel(this.position);
    }
}
