package app.constraints;

/**
 * What a controller reports its constraint to. WorkConstraintsTracker is the one implementation:
 * notifyListener reports through it.
 */
public interface ConstraintsCallback {
}
