package com.bumptech.glide;

import android.content.Context;
import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.bravenex.branevel.preference.PreferenceDelegate;
import com.bravenex.branevel.preference.TypedPreferenceDelegate;

/**
 * Minified name of an R8-merged helper class: Room's StringUtil and DBUtil (androidx.room 2.6.1),
 * handed on to (a appendPlaceholders, f query), and the preference delegate factories (b a boolean
 * preference with its default, e a string preference without one), which build the project's
 * TypedPreferenceDelegate; d tells whether a device model starts with one of the prefixes in a
 * string-array resource (AndroidX Biometric's device check).
 */
public final class e_2 {

    private e_2() {
    }

    public static void a(StringBuilder builder, int count) {
        StringUtil.appendPlaceholders(builder, count);
    }

    public static Cursor f(RoomDatabase database, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(database, query, maybeCopy, null);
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
