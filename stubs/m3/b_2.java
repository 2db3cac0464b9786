// Stand-in for com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener (AdMob).
package m3;

public interface b_2 {
    void e(com.google.android.gms.internal.ads.mb ad);
}
