// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (AdMob).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
