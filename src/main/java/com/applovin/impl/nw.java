/*
 * Runs as one task on the given executor: it gets the SDK for the application and asks it to
 * start. The completion listener, not run itself, finishes the work.
 */
package com.applovin.impl;

import android.app.Application;

import com.applovin.sdk.AppLovinSdk;
import com.dktlib.ironsourcelib.ApplovinUtil;

import java.util.concurrent.ExecutorService;

import callbacks.AdCallbackHolder;

/**
 * Starts the AppLovin SDK off the main thread. Once it is up, ApplovinUtil holds it, which lets
 * the MAX loads go ahead, and the executor that ran this is shut down.
 */
public final class nw implements Runnable {
    public final Application application;
    public final ExecutorService executor;
    public final AdCallbackHolder callback;

    public nw(Application application, ExecutorService executor, AdCallbackHolder callback) {
        this.application = application;
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public void run() {
        AppLovinSdk sdk = AppLovinSdk.getInstance(application);
        sdk.initializeSdk(configuration -> {
            ApplovinUtil.i = sdk;
            // shutdown lets tasks already submitted finish but refuses new ones, so the executor
            // takes no further work once the SDK is up.
            executor.shutdown();
        });
    }
}
