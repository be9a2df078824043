package report;

/** Invented name in the code for Firebase Crashlytics' settings provider (not served here); the crash handler hands it on to the task that writes the crash. */
public interface SettingsProvider {
}
