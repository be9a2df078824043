package timer;

/**
 * Invented name in the code for Firebase In-App Messaging's renewable timer callback (not served
 * here): onTimerFinish runs when the timer runs out.
 */
public interface TimerListener {
    void onTimerFinish();
}
