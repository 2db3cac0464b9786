// Stand-in for com.google.android.gms.ads.mediation.MediationNativeListener (AdMob mediation).
package j3;

/**
 * Declares none of the real listener's callbacks.
 */
public interface l_2 {
}
