/*
 * Stores and loads one raw value per key; the third argument of load is its fallback value.
 */
package com.bravenex.branevel.preference;

import android.content.SharedPreferences;

public interface PreferenceStorage<T> {
    void store(SharedPreferences sharedPreferences, String str, T obj);

    T load(SharedPreferences sharedPreferences, String str, T obj);
}
