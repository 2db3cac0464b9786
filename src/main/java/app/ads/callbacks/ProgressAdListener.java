/*
 * Shows a MAX interstitial the moment it loads while a progress dialog waits on screen. onAdLoaded
 * closes the dialog and calls showAd on the interstitial given to the constructor. Every other
 * callback logs its event and closes the dialog if it is still up, so the dialog goes away however
 * the load ends.
 */
package app.ads.callbacks;

import android.app.ProgressDialog;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

public final class ProgressAdListener implements MaxAdViewAdListener {
    public final ProgressDialog progressDialog;
    public final MaxInterstitialAd interstitialAd;

    public ProgressAdListener(ProgressDialog dialog, MaxInterstitialAd ad) {
        progressDialog = dialog;
        interstitialAd = ad;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        Log.e("interstitial_ads----> ", "onAdLoaded");
        // isShowing is checked first so a dialog already closed by an earlier callback is not
        // dismissed again.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // showAd runs on each load event, even if the dialog had already been closed.
        interstitialAd.showAd();
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        Log.e("interstitial_ads----> ", "onAdDisplayed");
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        Log.e("interstitial_ads----> ", "onAdHidden");
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        Log.e("interstitial_ads----> ", "onAdClicked");
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        Log.e("interstitial_ads----> ", "onAdLoadFailed");
        // A failed load only closes the dialog; nothing retries or shows another ad.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError maxError) {
        Log.e("interstitial_ads----> ", "onAdDisplayFailed");
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onAdExpanded(MaxAd ad) {
        Log.e("interstitial_ads----> ", "onAdExpanded");
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
        Log.e("interstitial_ads----> ", "onAdCollapsed");
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
