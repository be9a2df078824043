package n7;

import android.content.SharedPreferences;

/**
 * Minified name of In-App Messaging's shared-preferences helper, a stand-in (not on the class
 * path): b stores a flag.
 */
public final class s0_2 {
    private final SharedPreferences preferences;

    public s0_2(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void b(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean a(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }
}
