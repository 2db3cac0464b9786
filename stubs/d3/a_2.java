// Stand-in for the AdMob SDK's internal click-listener marker interface.
package d3;

public interface a_2 {
}
