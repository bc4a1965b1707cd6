// Replacement for Firebase components' OptionalProvider: a provider that may arrive later; until
// then its delegate is EMPTY and a handler waits for it.
package components;

import inject.ProviderHandler;
import inject.ValueProvider;

public final class OptionalProvider {
    public static final ValueProvider EMPTY = () -> null;

    public volatile ValueProvider delegate = EMPTY;
    public ProviderHandler handler = provider -> { };
}
