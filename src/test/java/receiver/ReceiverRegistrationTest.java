/*
 * Checks ReceiverRegistration's text form. It is Receiver{, then the receiver's own toString, then
 * filter= and the IntentFilter's text. DEAD is added once the dead flag is set.
 */
package receiver;

import static org.junit.Assert.assertEquals;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReceiverRegistrationTest {
    @Test
    public void textNamesTheReceiverAndFilterAndMarksADeadOne() {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
            }

            @Override
            public String toString() {
                // A fixed text for the receiver makes the expected string exact.
                return "pingReceiver";
            }
        };
        IntentFilter filter = new IntentFilter("ping");
        ReceiverRegistration record = new ReceiverRegistration(receiver, filter);
        // Setting registered leaves the text unchanged; only dead adds a marker.
        record.registered = true;
        assertEquals("Receiver{pingReceiver filter=" + filter + "}", record.toString());
        record.dead = true;
        assertEquals("Receiver{pingReceiver filter=" + filter + " DEAD}", record.toString());
    }
}
