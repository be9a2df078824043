package config;

/** Name in the code for Crashlytics' settings (not served); the code only passes it on. */
public final class Settings {
}
