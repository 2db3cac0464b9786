// Stand-in for com.google.android.gms.ads.VideoOptions (AdMob).
package X2;

public class p_2 {
    public p_2(J0.K_2 builder) {
    }
}
