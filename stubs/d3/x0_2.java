// Stand-in for the AdMob SDK's internal request-builder state (AdRequest.Builder's fields).
package d3;

import java.util.HashSet;
import java.util.Set;

public class x0_2 {
    /** test device ids */
    public final Set<String> d = new HashSet<>();

    public x0_2() {
    }
}
