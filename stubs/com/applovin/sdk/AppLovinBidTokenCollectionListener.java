// Stand-in for AppLovin's bid token listener (see AppLovinSdk.java), named by
// app.tasks.TaskRunnable.
package com.applovin.sdk;

public interface AppLovinBidTokenCollectionListener {
}
