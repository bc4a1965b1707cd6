// Replacement for Firebase components' Provider: a value given on demand.
package inject;

public interface ValueProvider {
    Object get();
}
