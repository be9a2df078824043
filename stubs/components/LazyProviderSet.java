package components;

import providers.ValueProvider;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Name in the code for Firebase components' LazySet (not served): providers until resolved, then their values. */
public final class LazyProviderSet {
    public final Set<ValueProvider> providers = ConcurrentHashMap.newKeySet();
    public volatile Set<Object> values;

    public synchronized void resolve() {
        Set<Object> resolved = ConcurrentHashMap.newKeySet();
        for (ValueProvider provider : providers) {
            resolved.add(provider.get());
        }
        providers.clear();
        values = resolved;
    }
}
