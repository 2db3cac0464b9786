// Stand-in for com.google.android.gms.ads.AdLoadCallback (AdMob), used for interstitial and rewarded-interstitial loads.
package loading;

public abstract class LoadCallback {
    public LoadCallback() {
    }

    public void onLoadFailed(X2.i error) {
    }

    public void onLoaded(Object ad) {
    }
}
