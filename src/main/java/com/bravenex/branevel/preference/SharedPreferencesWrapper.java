/*
 * Forwards every SharedPreferences method to the wrapped instance unchanged. All forwarding
 * methods are final, so subclasses can only add members on top of the same stored data.
 */
package com.bravenex.branevel.preference;

import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

public abstract class SharedPreferencesWrapper implements SharedPreferences {
    /**
     * All reads, edits and listeners go to this instance, so the wrapper and any other holder of
     * it see the same values.
     */
    public final SharedPreferences prefs;

    public SharedPreferencesWrapper(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;
    }

    @Override
    public final boolean contains(String str) {
        return this.prefs.contains(str);
    }

    @Override
    public final SharedPreferences.Editor edit() {
        // The editor belongs to the wrapped instance, so writes made through it reach storage
        // without passing through any subclass member.
        return this.prefs.edit();
    }

    @Override
    public final Map getAll() {
        return this.prefs.getAll();
    }

    @Override
    public final boolean getBoolean(String str, boolean z) {
        return this.prefs.getBoolean(str, z);
    }

    @Override
    public final float getFloat(String str, float f3) {
        return this.prefs.getFloat(str, f3);
    }

    @Override
    public final int getInt(String str, int i) {
        return this.prefs.getInt(str, i);
    }

    @Override
    public final long getLong(String str, long j10) {
        return this.prefs.getLong(str, j10);
    }

    @Override
    public final String getString(String str, String str2) {
        return this.prefs.getString(str, str2);
    }

    @Override
    public final Set getStringSet(String str, Set set) {
        return this.prefs.getStringSet(str, set);
    }

    @Override
    public final void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        // Listeners are registered on the wrapped instance, so callbacks receive that instance,
        // not this wrapper, as their SharedPreferences argument.
        this.prefs.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
    }

    @Override
    public final void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        this.prefs.unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
    }
}
