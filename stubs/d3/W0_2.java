// Stand-in for the AdMob SDK's internal request-parcel factory.
package d3;

import android.content.Context;

public class W0_2 {
    public static Object a(Context context, y0_2 request) {
        return request;
    }
}
