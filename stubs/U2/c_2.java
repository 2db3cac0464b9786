// Stand-in for SpinKit's DoubleBounce sprite (com.github.ybq.android.spinkit), under the obfuscated name the app calls.
package U2;

/** Draws a plain filled circle, as b_2 does. */
public class c_2 extends b_2 {
    /**
     * Draws one still circle, where SpinKit's DoubleBounce pulses two circles.
     */
    public c_2(int style) {
        super(style);
    }
}
