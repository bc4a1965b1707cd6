/*
 * Has a single abstract method, so it can be written as a lambda.
 */
package app.ads;

/**
 * Told when a native slot has nothing to show, so the container can give up its space.
 */
public interface NativeAdShowListener {
    void show();
}
