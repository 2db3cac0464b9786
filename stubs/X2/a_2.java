// Stand-in for com.google.android.gms.ads.AdListener (AdMob), under the obfuscated name the app calls.
package X2;

/** a onAdClosed, c onAdFailedToLoad, e onAdImpression, f onAdLoaded, g onAdOpened, n onAdClicked. */
public abstract class a_2 {
    public a_2() {
    }

    public void a() {
    }

    public void c(i error) {
    }

    public void e() {
    }

    public void f() {
    }

    public void g() {
    }

    public void n() {
    }
}
