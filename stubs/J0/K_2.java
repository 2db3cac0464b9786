// Stand-in for com.google.android.gms.ads.VideoOptions.Builder (AdMob); d is startMuted.
package J0;

public class K_2 {
    public boolean d;

    /**
     * Leaves d false, whereas AdMob's VideoOptions.Builder starts with start-muted on.
     */
    public K_2() {
    }
}
