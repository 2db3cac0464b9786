// Stand-in for the AdMob SDK's internal flag reader: every flag reads false.
package d3;

import com.google.android.gms.internal.ads.c7;

public class r_2 {
    public static final r_2 d = new r_2();
    public final Reader c = new Reader();

    public static final class Reader {
        public Object a(c7 flag) {
            return Boolean.FALSE;
        }
    }
}
