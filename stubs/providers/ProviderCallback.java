package providers;

/** Name in the code for Firebase components' deferred handler (not served): told the provider once it is there. */
public interface ProviderCallback {
    void handle(ValueProvider provider);
}
