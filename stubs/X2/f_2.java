// Stand-in for com.google.android.gms.ads.AdView (AdMob).
package X2;

import android.content.Context;

public class f_2 extends ads.BaseBannerView {
    public f_2(Context context) {
        super(context);
    }
}
