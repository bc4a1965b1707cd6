/*
 * Abstract base whose constructor reads Defaults.DEFAULT_VALUE, so the Defaults static initializer
 * has run before any subclass is built.
 */
package app.base;

public abstract class BaseSettings {
    public BaseSettings() {
        int ignored = Defaults.DEFAULT_VALUE;
    }
}
