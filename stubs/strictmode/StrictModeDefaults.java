package strictmode;

/** Name in the code for AndroidX fragment's StrictMode defaults: the policy used when none is set. */
public final class StrictModeDefaults {
    public static final StrictModePolicy defaultPolicy = new StrictModePolicy(false);

    private StrictModeDefaults() {
    }
}
