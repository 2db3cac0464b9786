// Stand-in for com.google.android.gms.ads.admanager.AppEventListener (AdMob).
package Y2;

public interface b_2 {
    void r(String name, String info);
}
