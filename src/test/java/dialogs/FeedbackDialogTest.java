/*
 * Drives FeedbackDialog inside a Robolectric activity. A send with empty text shows a toast,
 * leaves the dialog open and starts nothing. A send after typing dismisses the dialog and starts a
 * chooser that wraps an ACTION_SEND mail. That mail carries the text, the given address, a subject
 * built from the given version and a mailto: selector.
 */
package dialogs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.elrovik.translator.cat.dog.prank.sound.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackDialogTest {
    @Test
    public void blankSendIsRefusedAndFilledSendMailsTheTextThroughTheChooser() {
        // A set-up activity gives the dialog a window to show in, and its shadow records the
        // activities it starts.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FeedbackDialog dialog = new FeedbackDialog(activity, "feedback@example.com", "1.0");
        dialog.show();

        // The text is still empty here, so the send is refused.
        dialog.findViewById(R.id.btn_send).performClick();
        assertEquals("Feedback cannot be left blank", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        ((EditText) dialog.findViewById(R.id.edt_feedback)).setText("Great app");
        // The counter shows the text length against 500. Great app has 9 characters, giving 9/500.
        assertEquals("9/500", ((TextView) dialog.findViewById(R.id.tv_count)).getText().toString());
        dialog.findViewById(R.id.btn_send).performClick();

        assertFalse(dialog.isShowing());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the mail intent as its EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("Great app", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertArrayEquals(new String[]{"feedback@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Feedback App 1.0", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // A mailto: selector limits the apps offered to those that handle mailto: links, while the
        // mail keeps its extras.
        assertEquals("mailto:", mail.getSelector().getData().toString());
    }
}
