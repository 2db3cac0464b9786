// Stand-in for the AdMob SDK's internal logger: writes to android.util.Log.
package h3;

import android.util.Log;

public class h_2 {
    private static final String TAG = "Ads";

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void g(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void j(String message, Throwable t) {
        Log.w(TAG, message, t);
    }

    public static void k(String message, Throwable t) {
        Log.w(TAG, message, t);
    }
}
