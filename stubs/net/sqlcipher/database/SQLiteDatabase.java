package net.sqlcipher.database;

import android.content.Context;

/**
 * Stand-in for SQLCipher's SQLiteDatabase, whose native libraries do not load on the JVM: the
 * database runs on Android's own SQLite (see SupportFactory), so loadLibs has nothing to load.
 */
public final class SQLiteDatabase {

    private SQLiteDatabase() {
    }

    public static void loadLibs(Context context) {
    }
}
