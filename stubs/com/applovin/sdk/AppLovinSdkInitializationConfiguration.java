// Stand-in for AppLovin's initialisation configuration (see AppLovinSdk.java), named by
// app.tasks.TaskRunnable.
package com.applovin.sdk;

public final class AppLovinSdkInitializationConfiguration {
}
