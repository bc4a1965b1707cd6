// Stand-in for AppLovin's ad type (see AppLovinSdk.java), named by app.tasks.TaskRunnable.
package com.applovin.sdk;

public interface AppLovinAd {
}
