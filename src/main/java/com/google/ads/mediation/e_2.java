/*
 * Ad event listener with two modes, set by the constructor used and stored in c. Mode 0 relays
 * closed, opened, impression and click events to the l_2 listener cast to kt, gating impressions
 * and clicks on its f field or on flags in its a_2 data. Mode 1 only reacts to errors, passing
 * them with an ad unit id to an Sm. The fields e and d swap roles between modes, so every handler
 * switches on c before casting.
 */
package com.google.ads.mediation;

import X2.i;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.Sm;
import com.google.android.gms.internal.ads.kt;
import com.google.android.gms.internal.ads.x8;
import com.google.android.gms.internal.ads.xa;

import h3.h_2;

import j3.l_2;

import x3.x_2;

public final class e_2 extends X2.a_2 {

    /**
     * Mode 0: the l_2 listener; mode 1: the Sm that receives errors.
     */
    public final Object e;
    /**
     * Mode 0: the adapter; mode 1: the ad unit id passed along with each error.
     */
    public final Object d;
    public final int c;

    public e_2(Sm sm, String adUnitId) {
        this.c = 1;
        this.e = sm;
        this.d = adUnitId;
    }

    public e_2(AbstractAdViewAdapter abstractAdViewAdapter, l_2 listener) {
        this.c = 0;
        this.d = abstractAdViewAdapter;
        this.e = listener;
    }

    private final void h() {}

    @Override // X2.a_2
    public void a() {
        switch (this.c) {
            case 0:
                l_2 listener = (l_2) this.e;
                x_2.b("#008 Must be called on the main UI thread.");
                h_2.d("Adapter called onAdClosed.");
                try {
                    ((xa) ((kt) listener).d).a0();
                    return;
                } catch (RemoteException e) {
                    h_2.k("#007 Could not call remote method.", e);
                    return;
                }
            default:
                return;
        }
    }

    @Override // X2.a_2
    public final void c(i error) {
        // Mode 0 passes the error to the listener's n method; mode 1 converts it with Sm.A3 and
        // hands the result together with the ad unit id to B3.
        switch (this.c) {
            case 0:
                ((kt) ((l_2) this.e)).n(error);
                return;
            default:
                String message = Sm.A3(error);
                ((Sm) this.e).B3(message, (String) this.d);
                return;
        }
    }

    @Override // X2.a_2
    public void e() {
        switch (this.c) {
            case 0:
                l_2 listener = (l_2) this.e;
                x_2.b("#008 Must be called on the main UI thread.");
                // Forwarding needs either a non-null f or an a_2 with m set; the inner test reads
                // mediationData.m only when f is null, and the outer test has then guaranteed
                // mediationData is non-null, so it cannot throw NullPointerException.
                a_2 mediationData = (a_2) ((kt) listener).e;
                // For example, f null with an a_2 whose m is false reaches the
                // setOverrideImpressionRecording message, while f and the a_2 both null reach the
                // #007 log with no exception attached.
                if (((x8) ((kt) listener).f) != null || mediationData != null) {
                    if (((x8) ((kt) listener).f) != null || mediationData.m) {
                        h_2.d("Adapter called onAdImpression.");
                        try {
                            ((xa) ((kt) listener).d).j0();
                            return;
                        } catch (RemoteException e) {
                            h_2.k("#007 Could not call remote method.", e);
                            return;
                        }
                    }
                    h_2.d("Could not call onAdImpression since setOverrideImpressionRecording is not set to true");
                    return;
                }
                h_2.k("#007 Could not call remote method.", null);
                return;
            default:
                return;
        }
    }

    /**
     * No-op in both modes.
     */
    @Override // X2.a_2
    public void f() {
        switch (this.c) {
            default:
                return;
        }
    }

    @Override // X2.a_2
    public void g() {
        switch (this.c) {
            case 0:
                l_2 listener = (l_2) this.e;
                x_2.b("#008 Must be called on the main UI thread.");
                h_2.d("Adapter called onAdOpened.");
                try {
                    ((xa) ((kt) listener).d).k0();
                    return;
                } catch (RemoteException e) {
                    h_2.k("#007 Could not call remote method.", e);
                    return;
                }
            default:
                return;
        }
    }

    @Override // X2.a_2
    public void n() {
        switch (this.c) {
            case 0:
                l_2 listener = (l_2) this.e;
                x_2.b("#008 Must be called on the main UI thread.");
                // Same gating as e(), with the a_2 n flag deciding clicks: f non-null or n true
                // forwards, n false logs the override-click message, and both sources null logs
                // #007.
                a_2 mediationData = (a_2) ((kt) listener).e;
                if (((x8) ((kt) listener).f) != null || mediationData != null) {
                    if (((x8) ((kt) listener).f) != null || mediationData.n) {
                        h_2.d("Adapter called onAdClicked.");
                        try {
                            ((xa) ((kt) listener).d).a();
                            return;
                        } catch (RemoteException e) {
                            h_2.k("#007 Could not call remote method.", e);
                            return;
                        }
                    }
                    h_2.d("Could not call onAdClicked since setOverrideClickHandling is not set to true");
                    return;
                }
                h_2.k("#007 Could not call remote method.", null);
                return;
            default:
                return;
        }
    }
}
