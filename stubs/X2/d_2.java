// Stand-in for com.google.android.gms.ads.AdRequest (AdMob).
package X2;

public class d_2 {
    /**
     * Keeps nothing of the builder; AdMob's AdRequest carries the builder's extras and settings.
     */
    public d_2(B.a_2 builder) {
    }
}
