// Stand-in for UMP's debug settings (see UserMessagingPlatform.java): consent is answered the same
// on every device, so nothing reads the test devices.
package com.google.android.ump;

import android.content.Context;

public final class ConsentDebugSettings {
    ConsentDebugSettings() {
    }

    /**
     * Has no setDebugGeography, which UMP's builder offers.
     */
    public static final class Builder {
        public Builder(Context context) {
        }

        public Builder addTestDeviceHashedId(String hashedId) {
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
