// Stand-in for the AdMob SDK's internal mediation listener (banner, interstitial and native).
package com.google.android.gms.internal.ads;

public class kt implements j3.h_2, j3.j_2, j3.l_2 {
    public Object d;
    public Object e;
    public Object f;

    public void k(X2.i error) {
    }

    public void m(X2.i error) {
    }

    public void n(X2.i error) {
    }
}
