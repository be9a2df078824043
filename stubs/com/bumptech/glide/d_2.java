package com.bumptech.glide;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * Minified name of Room's CursorUtil (androidx.room 2.6.1), which R8 merged into this class;
 * hands on to it: d is getColumnIndex, e getColumnIndexOrThrow.
 */
public final class d_2 {

    private d_2() {
    }

    public static int d(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }

    public static int e(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
