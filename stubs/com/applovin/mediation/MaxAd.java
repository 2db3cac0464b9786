// Stand-in for com.applovin.mediation.MaxAd (AppLovin MAX).
package com.applovin.mediation;

public interface MaxAd {
}
