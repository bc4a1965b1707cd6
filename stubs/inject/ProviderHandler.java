// Replacement for Firebase components' Deferred.DeferredHandler: told when a provider arrives.
package inject;

public interface ProviderHandler {
    void handle(ValueProvider provider);
}
