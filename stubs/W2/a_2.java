// Stand-in for com.google.android.ads.nativetemplates.NativeTemplateStyle (AdMob native templates).
package W2;

public class a_2 {
    public a_2() {
    }
}
