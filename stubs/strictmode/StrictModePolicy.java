package strictmode;

/** Name in the code for AndroidX fragment's StrictMode.Policy: the penalties in force (none by default). */
public final class StrictModePolicy {
    public final boolean penaltyDeath;

    public StrictModePolicy(boolean penaltyDeath) {
        this.penaltyDeath = penaltyDeath;
    }
}
