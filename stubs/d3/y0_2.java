// Stand-in for the AdMob SDK's internal request data (what AdRequest.Builder.build() holds).
package d3;

public class y0_2 {
    public y0_2(x0_2 builder) {
    }
}
