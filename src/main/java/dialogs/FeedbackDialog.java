/*
 * Builds the feedback dialog's content in its constructor. setContentView comes first, because the
 * findViewById calls after it would find nothing before it. The counter watcher, the send click
 * listener and the show listener are then wired to the views.
 */
package dialogs;

import android.app.Activity;
import android.widget.EditText;

import com.elrovik.translator.cat.dog.prank.sound.R;

import app.util.CharCounterWatcher;
import app.util.DialogShowListener;
import app.util.FeedbackClickListener;

import dialog.BaseDialog;

/**
 * The feedback dialog: a field of up to 500 characters with its "n/500" counter, and a send
 * button that mails the text to the recipient through the chooser (a blank field is refused).
 */
public final class FeedbackDialog extends BaseDialog {
    public FeedbackDialog(Activity activity, String recipient, String appVersion) {
        super(activity);
        setContentView(R.layout.dialog_feedback);
        EditText feedbackInput = findViewById(R.id.edt_feedback);
        feedbackInput.addTextChangedListener(new CharCounterWatcher(findViewById(R.id.tv_count)));
        // The click listener also receives this dialog along with the input, the activity, the
        // recipient and the version.
        findViewById(R.id.btn_send).setOnClickListener(new FeedbackClickListener(feedbackInput, activity, this, recipient, appVersion));
        setOnShowListener(new DialogShowListener());
    }
}
