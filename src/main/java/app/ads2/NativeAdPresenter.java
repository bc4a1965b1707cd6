/*
 * Runs when a native ad is to be shown, and hides the stored container through ViewUtils no matter
 * which kind it was given.
 */
package app.ads2;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ads.NativeAdShowListener;

import viewutil.ViewUtils;

public final class NativeAdPresenter implements NativeAdShowListener {

    public final ViewGroup container;
    public final int kind;

    public NativeAdPresenter(FrameLayout frameLayout, int kind) {
        this.kind = kind;
        this.container = frameLayout;
    }

    @Override
    public final void show() {
        // Both branches hide the container; only a non-zero kind also writes the "None Show" debug
        // log.
        switch (this.kind) {
            case 0:
                ViewUtils.hide(container);
                break;
            default:
                Log.d("===Native", "None Show");
                ViewUtils.hide(container);
                break;
        }
    }
}
