// Stand-in for com.google.android.gms.ads.rewarded.RewardItem (AdMob).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
