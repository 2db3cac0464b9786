/*
 * Relays ad events from the adapter to the mediation listener given at construction, which every
 * handler casts to kt. The app-event, closed, loaded, opened and clicked handlers share one
 * sequence: null-check the listener, hand x_2.b the main-UI-thread message, log the event through
 * h_2.d, then forward to the listener's d field cast to xa. Any RemoteException from that forward
 * is logged through h_2.k and swallowed. Load errors skip this sequence and go straight to the
 * listener's k method.
 */
package com.google.ads.mediation;

import X2.i;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.kt;
import com.google.android.gms.internal.ads.xa;

import j3.h_2;

import x3.x_2;

public final class b_2 extends X2.a_2 implements Y2.b_2, d3.a_2 {

    /**
     * Typed as h_2 but cast to kt in every handler, so any other implementation fails with
     * ClassCastException on the first event.
     */
    public final h_2 c;

    public b_2(AbstractAdViewAdapter abstractAdViewAdapter, h_2 listener) {
        this.c = listener;
    }

    @Override // Y2.b_2
    public final void r(String name, String info) {
        kt listener = (kt) this.c;
        // getClass() throws NullPointerException on a null listener before anything is logged or
        // forwarded.
        listener.getClass();
        x_2.b("#008 Must be called on the main UI thread.");
        h3.h_2.d("Adapter called onAppEvent.");
        try {
            ((xa) listener.d).E1(name, info);
        } catch (RemoteException e) {
            h3.h_2.k("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void a() {
        kt listener = (kt) this.c;
        listener.getClass();
        x_2.b("#008 Must be called on the main UI thread.");
        h3.h_2.d("Adapter called onAdClosed.");
        try {
            ((xa) listener.d).a0();
        } catch (RemoteException e) {
            h3.h_2.k("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void c(i error) {
        ((kt) this.c).k(error);
    }

    @Override
    public final void f() {
        kt listener = (kt) this.c;
        listener.getClass();
        x_2.b("#008 Must be called on the main UI thread.");
        h3.h_2.d("Adapter called onAdLoaded.");
        try {
            ((xa) listener.d).i0();
        } catch (RemoteException e) {
            h3.h_2.k("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void g() {
        kt listener = (kt) this.c;
        listener.getClass();
        x_2.b("#008 Must be called on the main UI thread.");
        h3.h_2.d("Adapter called onAdOpened.");
        try {
            ((xa) listener.d).k0();
        } catch (RemoteException e) {
            h3.h_2.k("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void n() {
        kt listener = (kt) this.c;
        listener.getClass();
        x_2.b("#008 Must be called on the main UI thread.");
        h3.h_2.d("Adapter called onAdClicked.");
        try {
            ((xa) listener.d).a();
        } catch (RemoteException e) {
            h3.h_2.k("#007 Could not call remote method.", e);
        }
    }
}
