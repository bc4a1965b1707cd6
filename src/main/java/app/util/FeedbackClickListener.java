/*
 * Handles a click in a feedback dialog. Empty input shows a toast and leaves the dialog open;
 * otherwise the dialog closes and an email chooser opens, prefilled with the recipient, a subject
 * carrying the app version string and the typed text.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import dialogs.FeedbackDialog;

public final class FeedbackClickListener implements View.OnClickListener {
    public final EditText feedbackInput;
    public final Activity activity;
    public final FeedbackDialog dialog;
    public final String recipient;
    public final String appVersion;

    public FeedbackClickListener(EditText feedbackInput, Activity activity, FeedbackDialog dialog, String recipient, String appVersion) {
        this.feedbackInput = feedbackInput;
        this.activity = activity;
        this.dialog = dialog;
        this.recipient = recipient;
        this.appVersion = appVersion;
    }

    public final void onClick(View view) {
        EditText editText = this.feedbackInput;
        // Only a zero-length string is rejected, so text made only of spaces is still sent.
        if (editText.getText().toString().length() <= 0) {
            Toast.makeText(this.activity, "Feedback cannot be left blank", Toast.LENGTH_SHORT).show();
            return;
        }
        this.dialog.dismiss();
        // The SENDTO intent with a bare mailto URI is set as the selector so that only email apps
        // are offered, while the SEND intent carries the address, subject and body extras.
        Intent intent0 = new Intent("android.intent.action.SENDTO");
        intent0.setData(Uri.parse("mailto:"));
        Intent intent1 = new Intent("android.intent.action.SEND");
        intent1.putExtra("android.intent.extra.EMAIL", new String[]{this.recipient});
        intent1.putExtra("android.intent.extra.SUBJECT", "Feedback App " + this.appVersion);
        intent1.putExtra("android.intent.extra.TEXT", "" + editText.getText().toString());
        intent1.setSelector(intent0);
        // The chooser title is fixed, and the text is read again here, after the dialog has been
        // dismissed.
        this.activity.startActivity(Intent.createChooser(intent1, "Send email..."));
    }

}
