// Stand-in for an AppLovin SDK internal (R8 name in the recovered code). AppLovin is an ad SDK and
// is not rebuilt; nothing in its callers shows what this relay does, so it takes its values and
// does nothing.
package com.applovin.impl.communicator;

import com.applovin.communicator.AppLovinCommunicatorMessage;

public final class MessagingServiceImpl {
    public static void b(AppLovinCommunicatorMessage message) {
    }
}
