/*
 * Bridges one WorkManager system tracker to this app's controllers. startTracking registers
 * systemListener, and every state the system tracker reports enters setState. setState drops a
 * state equal to the stored one, stores a new one, and writes it into each controller's state
 * field before calling its notifyListener.
 */
package app.trackers;

import androidx.work.Logger;
import androidx.work.impl.constraints.ConstraintListener;

import app.constraints.ConstraintController;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * One constraint's state as the controllers use it: the controllers that listen, the last state
 * seen, start and stop. WorkManager's own tracker for the constraint reads and watches the system;
 * each state it reports is handed to the listening controllers.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ConstraintTracker {
    public static final String TAG = Logger.tagWithPrefix("ConstraintTracker");
    public final Object lock = new Object();
    public final Set<ConstraintController> listeners = new LinkedHashSet<>();
    public Object currentState;
    private final androidx.work.impl.constraints.trackers.ConstraintTracker systemTracker;
    // This is one listener object for the tracker's whole life, so stopTracking removes the same
    // instance that startTracking added.
    private final ConstraintListener systemListener = this::setState;

    ConstraintTracker(androidx.work.impl.constraints.trackers.ConstraintTracker systemTracker) {
        this.systemTracker = systemTracker;
    }

    public Object getInitialState() {
        return systemTracker.readSystemState();
    }

    public void startTracking() {
        systemTracker.addListener(systemListener);
    }

    public void stopTracking() {
        systemTracker.removeListener(systemListener);
    }

    /** Keeps a changed state and reports it to each listening controller, outside the lock. */
    public void setState(Object newState) {
        ArrayList<ConstraintController> controllers;
        synchronized (lock) {
            // A null stored state never counts as equal, so the first report always goes through.
            if (currentState != null && currentState.equals(newState)) {
                return;
            }
            currentState = newState;
            // The copy lets controllers be notified outside the lock, and lets listeners change
            // during notification without breaking the loop.
            controllers = new ArrayList<>(listeners);
        }
        for (ConstraintController controller : controllers) {
            controller.state = newState;
            controller.notifyListener(controller.listener, newState);
        }
    }
}
