// Stand-in for com.google.android.gms.common.internal.Preconditions (Play services), under its obfuscated name: checks nothing.
package x3;

/**
 * The real check throws IllegalStateException off the main thread.
 */
public class x_2 {
    /** checkMainThread */
    public static void b(String message) {
    }
}
