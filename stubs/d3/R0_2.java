// Stand-in for the AdMob SDK's internal video-options parcel.
package d3;

public class R0_2 {
    public R0_2(X2.p_2 videoOptions) {
    }
}
