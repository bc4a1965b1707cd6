/*
 * Adapts the ad callback interface to a Kotlin Function0, so that an ad closing and an ad failing
 * to show both lead to the same follow-up action.
 */
package app.ui;

import app.ads2.AdCallback;
import kotlin.jvm.functions.Function0;

/**
 * Ad callback that runs the given action when the ad closes or fails.
 */
public final class AdCloseCallbackAdapter implements AdCallback {
    /**
     * Invoked on every close or failure event this adapter receives; its return value is ignored.
     */
    private final Function0<?> callback;
    private final int index;

    public AdCloseCallbackAdapter(Function0<?> callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onAdClosed() {
        // All four branches make the same call, so any index, including values outside 0 to 2,
        // behaves alike.
        switch (index) {
            case 0:
                callback.invoke();
                break;
            case 1:
                callback.invoke();
                break;
            case 2:
                callback.invoke();
                break;
            default:
                callback.invoke();
                break;
        }
    }

    @Override
    public void onAdFailed() {
        switch (index) {
            case 0:
                callback.invoke();
                break;
            case 1:
                callback.invoke();
                break;
            case 2:
                callback.invoke();
                break;
            default:
                callback.invoke();
                break;
        }
    }
}
