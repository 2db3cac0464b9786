/*
 * Handles the result of an interstitial load for the adapter. On success it keeps the ad on the
 * adapter's mInterstitialAd, attaches a mode-0 d_2 so later open and close events reach the same
 * listener, and only then reports the load; on failure it passes the error to the listener's m
 * method.
 */
package com.google.ads.mediation;

import X2.i;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.kt;
import com.google.android.gms.internal.ads.xa;

import h3.h_2;

import j3.j_2;

import x3.x_2;

public final class c_2 extends loading.LoadCallback {

    public final AbstractAdViewAdapter c;
    public final j_2 d;

    public c_2(AbstractAdViewAdapter abstractAdViewAdapter, j_2 listener) {
        this.c = abstractAdViewAdapter;
        this.d = listener;
    }

    @Override
    public final void onLoadFailed(i error) {
        ((kt) this.d).m(error);
    }

    @Override
    public final void onLoaded(Object obj) {
        // The cast throws ClassCastException if the load delivers anything but an i3.a_2.
        i3.a_2 interstitialAd = (i3.a_2) obj;
        AbstractAdViewAdapter abstractAdViewAdapter = this.c;
        abstractAdViewAdapter.mInterstitialAd = interstitialAd;
        j_2 listener = this.d;
        interstitialAd.setCallback(new d_2(abstractAdViewAdapter, listener));
        kt mediationListener = (kt) listener;
        mediationListener.getClass();
        x_2.b("#008 Must be called on the main UI thread.");
        h_2.d("Adapter called onAdLoaded.");
        try {
            ((xa) mediationListener.d).i0();
        } catch (RemoteException e) {
            h_2.k("#007 Could not call remote method.", e);
        }
    }
}
