/*
 * Pairs a broadcast receiver with its intent filter and two flags, registered and dead. Both flags
 * start false, and nothing here changes them.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

public final class ReceiverRegistration {

    public final IntentFilter filter;

    public final BroadcastReceiver receiver;

    public boolean registered;

    public boolean dead;

    public ReceiverRegistration(BroadcastReceiver receiver, IntentFilter filter) {
        this.filter = filter;
        this.receiver = receiver;
    }

    /**
     * Produces, for example, Receiver{r filter=f}, with " DEAD" inserted before the closing brace
     * once dead is set.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(128);
        builder.append("Receiver{");
        builder.append(this.receiver);
        builder.append(" filter=");
        builder.append(this.filter);
        if (this.dead) {
            builder.append(" DEAD");
        }
        builder.append("}");
        return builder.toString();
    }

}
