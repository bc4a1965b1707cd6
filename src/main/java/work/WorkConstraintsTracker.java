/*
 * Combines several network constraint controllers for scheduled work and reports whether a work id
 * is held back by any of them. replace hands all controllers a new collection of work specs and
 * attaches this tracker as their listener again. reset empties their matching keys and detaches
 * them from their trackers. Every method runs under one lock, so the three passes of replace never
 * interleave with a check or a reset.
 */
package work;

import android.content.Context;

import androidx.work.Logger;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import app.constraints.ConstraintController;
import app.constraints.NetworkMeteredController;
import app.constraints.NetworkNotRoamingController;
import app.constraints.NetworkStateController;


import java.util.ArrayList;
import java.util.Collection;

import app.trackers.ConstraintTracker;

public final class WorkConstraintsTracker implements app.constraints.ConstraintsCallback {
    public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");
    public final ConstraintsCallback callback;
    /**
     * Seven controllers: five NetworkStateController instances that differ only in their int
     * argument, one not-roaming controller and one metered controller. All are built on the
     * application context, so the passed context itself is not kept.
     */
    public final ConstraintController[] controllers;
    public final Object lock;

    public WorkConstraintsTracker(Context context, TaskExecutor taskExecutor, ConstraintsCallback callback) {
        Context applicationContext = context.getApplicationContext();
        this.callback = callback;
        this.controllers = new ConstraintController[]{
                new NetworkStateController(applicationContext, taskExecutor, 0),
                new NetworkStateController(applicationContext, taskExecutor, 1),
                new NetworkStateController(applicationContext, taskExecutor, 4),
                new NetworkStateController(applicationContext, taskExecutor, 2),
                new NetworkStateController(applicationContext, taskExecutor, 3),
                new NetworkNotRoamingController(applicationContext, taskExecutor),
                new NetworkMeteredController(applicationContext, taskExecutor)
        };
        this.lock = new Object();
    }

    /** Returns false as soon as one controller constrains the given work. */
    public final boolean areConstraintsMet(String id) {
        synchronized (lock) {
            for (ConstraintController controller : this.controllers) {
                Object state = controller.state;
                // A controller constrains a work id only when it has a state, that state matches
                // its condition, and the id is among its matching keys. If every controller's
                // state is still null, this returns true.
                boolean matches = state != null && controller.matchesState(state) && controller.matchingKeys.contains(id);
                if (matches) {
                    Logger logger = Logger.get();
                    String tag = TAG;
                    logger.debug(tag, String.format("Work %s constrained by %s", id, controller.getClass().getSimpleName()));

                    return false;
                }
            }
            return true;
        }
    }

    public final void replace(Collection localWorkSpecs) {
        synchronized (this.lock) {
            ConstraintController[] constraintControllerArr = this.controllers;
            int len2 = constraintControllerArr.length;
            // Pass one detaches each controller that has a listener, calling notifyListener with
            // null and the controller's current state.
            for (int len = 0; len < len2; len++) {
                ConstraintController controller = constraintControllerArr[len];
                if (controller.listener != null) {
                    controller.listener = null;
                    controller.notifyListener(null, controller.state);
                }
            }

            ConstraintController[] constraintControllerArr2 = this.controllers;

            int len4 = constraintControllerArr2.length;
            // Pass two gives every controller the same collection of specs.
            for (int len3 = 0; len3 < len4; len3++) {
                ConstraintController constraintController2 = constraintControllerArr2[len3];
                constraintController2.track((Collection) localWorkSpecs);
            }

            ConstraintController[] constraintControllerArr3 = this.controllers;
            int len6 = constraintControllerArr3.length;
            // Pass three attaches this tracker again and pushes each controller's current state to
            // it, so the callback sees states for the specs just tracked.
            for (int len5 = 0; len5 < len6; len5++) {
                ConstraintController controller = constraintControllerArr3[len5];
                if (controller.listener != this) {
                    controller.listener = this;
                    controller.notifyListener(this, controller.state);
                }
            }
        }
    }

    public final void reset() {
        synchronized (this.lock) {
            for (ConstraintController controller : this.controllers) {
                ArrayList matchingKeys = controller.matchingKeys;
                // Controllers with no matching keys are skipped, so a second reset in a row does
                // nothing.
                if (!matchingKeys.isEmpty()) {
                    matchingKeys.clear();
                    ConstraintTracker tracker = controller.tracker;
                    synchronized (tracker.lock) {
                        // The controller is removed from its tracker's listener set under the
                        // tracker's own lock. Tracking stops only when that removal leaves the set
                        // empty, since other listeners may still use the tracker.
                        if (tracker.listeners.remove(controller) && tracker.listeners.isEmpty()) {
                            tracker.stopTracking();
                        }
                    }
                }
            }
        }
    }

}
