package providers;

/** Name in the code for Firebase components' Provider (not served): gives a value. */
public interface ValueProvider {
    Object get();
}
