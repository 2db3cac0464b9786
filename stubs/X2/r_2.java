// Stand-in for com.google.android.gms.ads.FullScreenContentCallback (AdMob).
package X2;

/** a onAdClicked, b onAdDismissedFullScreenContent, d onAdFailedToShowFullScreenContent, e onAdImpression, g onAdShowedFullScreenContent. */
public abstract class r_2 {
    public r_2() {
    }

    public void a() {
    }

    public void b() {
    }

    public void d() {
    }

    public void e() {
    }

    public void g() {
    }
}
