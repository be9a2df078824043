package components;

import providers.ProviderCallback;
import providers.ValueProvider;

/** Name in the code for Firebase components' OptionalProvider (not served): a provider set once, EMPTY until then. */
public final class OneTimeProvider implements ValueProvider {
    public static final ValueProvider EMPTY = () -> null;

    public ProviderCallback callback;
    public volatile ValueProvider delegate = EMPTY;

    public OneTimeProvider(ProviderCallback callback) {
        this.callback = callback;
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
