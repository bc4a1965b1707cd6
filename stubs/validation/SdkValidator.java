// Stand-in for the Facebook SDK's check that the SDK was initialised with a context.
package validation;

import com.facebook.m_2;

public final class SdkValidator {
    private SdkValidator() {
    }

    public static void ensureInitialized() {
        if (m_2.h == null) {
            throw new IllegalStateException("The Facebook SDK has no context: it was not initialized");
        }
    }
}
