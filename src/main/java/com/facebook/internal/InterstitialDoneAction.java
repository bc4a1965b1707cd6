/*
 * Wraps the action to take once an ad has ended. run picks its form from kind, and onAdFailed ends
 * the same way, so the caller goes on whatever the ad did.
 */
package com.facebook.internal;

import com.elrovik.translator.cat.dog.prank.sound.activity.SplashActivityAnimal;

import kotlin.jvm.functions.Function0;

/**
 * What runs once an AdMob interstitial flow is over, whether the ad closed, failed or never came.
 * Kinds 0 to 3 carry a screen's action; kind 4 carries the splash, which opens the language
 * screen.
 */
public final class InterstitialDoneAction {
    public final Object target;
    public final int kind;

    public InterstitialDoneAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void run() {
        // target must match kind: a splash for 4 and a Function0 for anything else, or the cast
        // throws ClassCastException.
        if (kind == 4) {
            ((SplashActivityAnimal) target).openLanguageScreen();
        } else {
            ((Function0<?>) target).invoke();
        }
    }

    public void onAdFailed() {
        run();
    }
}
