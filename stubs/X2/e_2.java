// Stand-in for com.google.android.gms.ads.AdSize (AdMob).
package X2;

import android.content.Context;

public class e_2 {
    /** AdSize.BANNER */
    public static final e_2 STANDARD = new e_2(320, 50);
    private final int width;
    private final int height;

    public e_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** getCurrentOrientationAnchoredAdaptiveBannerAdSize */
    public static e_2 a(Context context, int widthDp) {
        // Height is fixed at 50; AdMob derives the adaptive height from the width and screen.
        return new e_2(widthDp, 50);
    }
}
