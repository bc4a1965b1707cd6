/*
 * When run, it calls the static AdsSettings.dismissDialog and does the same for every kind. This
 * lets it be posted as a delayed dismissal from any place that has a Handler.
 */
package app.util;

import app.ads.AdsSettings;

/**
 * Posted a moment after an interstitial comes on screen: the loading dialog behind it is no
 * longer needed. Kinds 2 and 3 do the same.
 */
public final class DelayedTask implements Runnable {
    public final int kind;

    public DelayedTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        AdsSettings.dismissDialog();
    }
}
