// Stand-in for com.google.ads.mediation.AbstractAdViewAdapter (AdMob mediation adapter base).
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
    public i3.a_2 mInterstitialAd;
}
