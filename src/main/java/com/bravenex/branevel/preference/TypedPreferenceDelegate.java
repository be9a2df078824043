/*
 * Implements one preference delegate for four value kinds, with the kind fixed by the constructor
 * that ran and every conversion and storage method switching on it. The constructors map a String
 * default to type 3, a boolean to 0, a long to 2 and an int to 1, so the default branch in each
 * switch only handles strings.
 */
package com.bravenex.branevel.preference;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class TypedPreferenceDelegate extends PreferenceDelegate<Object> {
    // 0 = boolean, 1 = int, 2 = long, 3 = string
    public final int type;

    public TypedPreferenceDelegate(String str, String str2) {
        // Takes the default value first and the key second; a null key makes PreferenceDelegate
        // use the property name.
        super(str, str2);
        this.type = 3;
    }

    @Override
    public final Object toRaw(Object obj) {
        switch (this.type) {
            case 0:
                return ((Boolean) obj).booleanValue();
            case 1:
                // Any Number is accepted and narrowed, so a Long of 4294967297 stored under type 1
                // becomes 1.
                return ((Number) obj).intValue();
            case 2:
                return ((Number) obj).longValue();
            default:
                return (String) obj;
        }
    }

    @Override
    public final void store(SharedPreferences sharedPreferences, String str, Object obj) {
        switch (this.type) {
            case 0:
                // For types 0 to 2, a null value throws NullPointerException on unboxing, and a
                // value of another class throws ClassCastException; strings may be null.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Intrinsics.checkNotNullParameter(sharedPreferences, "pref");
                Intrinsics.checkNotNullParameter(str, "key");
                // apply updates the in-memory values at once and writes to disk in the background,
                // so a read right after this already sees the new value.
                sharedPreferences.edit().putBoolean(str, booleanValue).apply();
                return;
            case 1:
                int intValue = ((Number) obj).intValue();
                Intrinsics.checkNotNullParameter(sharedPreferences, "pref");
                Intrinsics.checkNotNullParameter(str, "key");
                sharedPreferences.edit().putInt(str, intValue).apply();
                return;
            case 2:
                long longValue = ((Number) obj).longValue();
                Intrinsics.checkNotNullParameter(sharedPreferences, "pref");
                Intrinsics.checkNotNullParameter(str, "key");
                sharedPreferences.edit().putLong(str, longValue).apply();
                return;
            default:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(sharedPreferences, "pref");
                Intrinsics.checkNotNullParameter(str, "key");
                sharedPreferences.edit().putString(str, str2).apply();
                return;
        }
    }

    public TypedPreferenceDelegate(boolean z5, String str) {
        super(Boolean.valueOf(z5), str);
        this.type = 0;
    }

    @Override
    public final Object fromRaw(Object obj) {
        switch (this.type) {
            case 0:
                // Mirrors toRaw, so for each kind both conversions return the same value apart
                // from the narrowing of Number values.
                return ((Boolean) obj).booleanValue();
            case 1:
                return ((Number) obj).intValue();
            case 2:
                return ((Number) obj).longValue();
            default:
                return (String) obj;
        }
    }

    @Override
    public final Object load(SharedPreferences sharedPreferences, String str, Object obj) {
        switch (this.type) {
            case 0:
                // obj is the value returned when the key is absent.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Intrinsics.checkNotNullParameter(sharedPreferences, "pref");
                Intrinsics.checkNotNullParameter(str, "key");
                // The Android getters throw ClassCastException when the key already holds a value
                // of another type, such as an int read under type 0.
                return sharedPreferences.getBoolean(str, booleanValue);
            case 1:
                int intValue = ((Number) obj).intValue();
                Intrinsics.checkNotNullParameter(sharedPreferences, "pref");
                Intrinsics.checkNotNullParameter(str, "key");
                return sharedPreferences.getInt(str, intValue);
            case 2:
                long longValue = ((Number) obj).longValue();
                Intrinsics.checkNotNullParameter(sharedPreferences, "pref");
                Intrinsics.checkNotNullParameter(str, "key");
                return sharedPreferences.getLong(str, longValue);
            default:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(sharedPreferences, "pref");
                Intrinsics.checkNotNullParameter(str, "key");
                return sharedPreferences.getString(str, str2);
        }
    }

    public TypedPreferenceDelegate(long j10, String str) {
        super(Long.valueOf(j10), str);
        this.type = 2;
    }

    public TypedPreferenceDelegate(int i, String str) {
        super(Integer.valueOf(i), str);
        this.type = 1;
    }
}
