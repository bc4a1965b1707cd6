// Stand-in for Google data transport's record of dropped events: a log source, how many events
// were dropped and why.
package camera;

import metrics.DropReason;

public final class LogEventDropped {
    public final String logSource;
    public final long count;
    public final DropReason reason;

    public LogEventDropped(String logSource, long count, DropReason reason) {
        this.logSource = logSource;
        this.count = count;
        this.reason = reason;
    }
}
