// Stand-in for com.applovin.sdk.AppLovinSdkConfiguration (AppLovin MAX).
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
