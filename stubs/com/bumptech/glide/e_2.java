package com.bumptech.glide;

import android.content.Context;

import com.bravenex.branevel.preference.PreferenceDelegate;
import com.bravenex.branevel.preference.TypedPreferenceDelegate;

/**
 * Minified name of an R8-merged helper class (R8 had merged Room's StringUtil and DBUtil here too,
 * which the code calls by their own names): the preference delegate factories (b a boolean
 * preference with its default, e a string preference without one), which build the project's
 * TypedPreferenceDelegate; d tells whether a device model starts with one of the prefixes in a
 * string-array resource (AndroidX Biometric's device check).
 */
public final class e_2 {

    private e_2() {
    }

    @SuppressWarnings("unchecked")
    public static PreferenceDelegate<Boolean> b(boolean defaultValue) {
        return (PreferenceDelegate) new TypedPreferenceDelegate(defaultValue, null);
    }

    @SuppressWarnings("unchecked")
    public static PreferenceDelegate<String> e() {
        return (PreferenceDelegate) new TypedPreferenceDelegate((String) null, null);
    }

    public static boolean d(int arrayId, Context context, String model) {
        if (model == null) {
            return false;
        }
        for (String prefix : context.getResources().getStringArray(arrayId)) {
            if (model.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }
}
