// Stand-in for UMP's form error (see UserMessagingPlatform.java): consent never fails here, so
// none is ever made.
package com.google.android.ump;

public final class FormError {
    private FormError() {
    }
}
