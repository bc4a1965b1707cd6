// Stand-in for AdMob's video controller (see MobileAds.java): only its lifecycle callbacks.
package com.google.android.gms.ads;

public final class VideoController {
    private VideoController() {
    }

    /**
     * Lacks AdMob's start, play, pause and mute callbacks.
     */
    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
