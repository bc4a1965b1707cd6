// Stand-in for Play In-App Review's ReviewInfo as the review manager reads it: the intent that shows
// Play's review card, or a no-op token when no card is to be shown.
package review;

import android.app.PendingIntent;

public final class ReviewTokenImpl extends ReviewToken {
    public final PendingIntent confirmationIntent;
    public final boolean noOp;

    public ReviewTokenImpl(PendingIntent confirmationIntent, boolean noOp) {
        this.confirmationIntent = confirmationIntent;
        this.noOp = noOp;
    }
}
