// Stand-in for the Adjust attribution SDK (com.adjust.sdk), which is an ad-tech service and is not
// rebuilt here: it keeps the config and the ad revenue it is given and sends nothing.
package com.adjust.sdk;

import java.util.ArrayList;
import java.util.List;

public final class Adjust {
    public static AdjustConfig config;
    public static boolean resumed;
    public static final List<AdjustAdRevenue> adRevenues = new ArrayList<>();

    private Adjust() {
    }

    public static void initSdk(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void trackAdRevenue(AdjustAdRevenue adRevenue) {
        adRevenues.add(adRevenue);
    }

    /**
     * Only a flag here, while Adjust's onResume and onPause drive its session tracking.
     */
    public static void onResume() {
        resumed = true;
    }

    public static void onPause() {
        resumed = false;
    }
}
