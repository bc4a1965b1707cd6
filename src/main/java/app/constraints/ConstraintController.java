/*
 * Base for constraint controllers that link a set of work specs to one shared ConstraintTracker.
 * track() collects the ids of specs that need this constraint, then registers with the tracker or
 * unregisters from it; the first listener to register starts the tracker. notifyListener turns the
 * tracker state into a met or not-met report to the WorkConstraintsTracker callback. Subclasses
 * supply matches() to select specs and matchesState() to judge a state.
 */
package app.constraints;

import androidx.work.Logger;

import app.trackers.ConstraintTracker;
import app.work.ActionCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import work.WorkConstraintsTracker;

public abstract class ConstraintController {
    /**
     * Last tracker state seen by this controller; it stays null until the first registration with
     * the tracker.
     */
    public Object state;
    public ConstraintsCallback listener;
    /**
     * Ids of the specs that need this constraint; each call to track() rebuilds the list from
     * scratch.
     */
    public final ArrayList matchingKeys = new ArrayList<>();
    public final ConstraintTracker tracker;

    public ConstraintController(ConstraintTracker tracker) {
        this.tracker = tracker;
    }

    public abstract boolean matches(ActionCallback workSpec);

    // Returns true when the tracked state does not satisfy the constraint.
    public abstract boolean matchesState(Object constraintsState);

    public final void track(Collection workConstraints) {
        matchingKeys.clear();

        Iterator iterator = workConstraints.iterator();
        while (iterator.hasNext()) {
            ActionCallback workSpec = (ActionCallback) iterator.next();
            if (matches(workSpec)) {
                matchingKeys.add(workSpec.id);
            }
        }

        // With no matching specs the controller leaves the tracker, and the tracker stops only
        // when this removal empties its listener set.
        if (matchingKeys.isEmpty()) {
            ConstraintTracker constraintTracker = this.tracker;
            synchronized (constraintTracker.lock) {
                if (constraintTracker.listeners.remove(this) && constraintTracker.listeners.isEmpty()) {
                    constraintTracker.stopTracking();
                }
            }
        } else {
            ConstraintTracker constraintTracker = this.tracker;
            synchronized (constraintTracker.lock) {
                // The state is copied and reported only when add reports a new registration, so
                // repeat calls do not reseed the state.
                if (constraintTracker.listeners.add(this)) {
                    // The first listener seeds currentState from getInitialState before tracking
                    // starts, so the state is already filled when it is copied just below.
                    if (constraintTracker.listeners.size() == 1) {
                        constraintTracker.currentState = constraintTracker.getInitialState();
                        Logger.get().debug(ConstraintTracker.TAG, String.format("%s: initial state = %s", constraintTracker.getClass().getSimpleName(), constraintTracker.currentState));
                        constraintTracker.startTracking();
                    }
                    this.state = this.tracker.currentState;
                    notifyListener(this.listener, this.state);
                }
            }
        }
        // This runs after every track call so the callback gets the current key list; on a first
        // registration the listener is therefore notified twice.
        notifyListener(this.listener, this.state);
    }

    public final void notifyListener(ConstraintsCallback callback, Object state) {
        // With no keys or no callback there is nothing to report; this covers the unregistered
        // case from track().
        if (matchingKeys.isEmpty() || callback == null) {
            return;
        }
        // A null state counts as not met. matchesState returning true also means not met, so only
        // a non-null, satisfying state reaches the met branch.
        if (state != null && !matchesState(state)) {
            WorkConstraintsTracker workTracker = (WorkConstraintsTracker) callback;
            synchronized (workTracker.lock) {
                ArrayList metKeys = new ArrayList<>();
                for (String key : (ArrayList<String>) matchingKeys) {
                    // Each key is checked again against all of the tracker's constraints; for
                    // example, with keys [a, b] where only a passes, onAllConstraintsMet receives
                    // [a].
                    if (workTracker.areConstraintsMet(key)) {
                        Logger.get().debug(WorkConstraintsTracker.TAG, String.format("Constraints met for %s", key));
                        metKeys.add(key);
                    }
                }
                work.ConstraintsCallback workCallback = workTracker.callback;
                if (workCallback != null) {
                    workCallback.onAllConstraintsMet(metKeys);
                }
            }
        } else {
            WorkConstraintsTracker workTracker = (WorkConstraintsTracker) callback;
            synchronized (workTracker.lock) {
                work.ConstraintsCallback workCallback = workTracker.callback;
                if (workCallback != null) {
                    workCallback.onAllConstraintsNotMet(matchingKeys);
                }
            }
        }
    }
}
