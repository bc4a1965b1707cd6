/*
 * Adapts the consent library's dismissal callback to the dispatcher, handing the error argument on
 * unchanged and keeping no state of its own.
 */
package consent;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import app.util.CallbackDispatcher;

/**
 * Told when the consent form is dismissed, or at once when none is required: the splash's
 * consent step ends through the dispatcher (kind 9), which starts the ads.
 */
public final class FormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final CallbackDispatcher onConsentGatheringCompleteListener;

    public FormDismissListener(CallbackDispatcher onConsentGatheringCompleteListener) {
        this.onConsentGatheringCompleteListener = onConsentGatheringCompleteListener;
    }

    @Override
    public void onConsentFormDismissed(FormError formError) {
        // formError is null when the form closed without a problem; the dispatcher gets the same
        // value either way and decides what it means.
        onConsentGatheringCompleteListener.onConsentFormResult(formError);
    }
}
