// Replacement for a library's pending work (the library is not identified): the future that runs it.
package core;

import java.util.concurrent.Future;

public final class PendingWork {
    public final Future future;

    public PendingWork(Future future) {
        this.future = future;
    }
}
