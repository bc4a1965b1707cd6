// Stand-in for AppLovin's SDK configuration (see AppLovinSdk.java).
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
