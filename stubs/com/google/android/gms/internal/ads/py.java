// Stand-in for the AdMob SDK's internal background load task of AdLoader.loadAd.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class py implements Runnable {
    private final X2.c_2 loader;
    private final d3.y0_2 request;

    public py(X2.c_2 loader, int selector, d3.y0_2 request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            loader.b.W2(d3.W0_2.a(loader.a, request));
        } catch (RemoteException e) {
            h3.h_2.g("Failed to load ad.", e);
        }
    }
}
