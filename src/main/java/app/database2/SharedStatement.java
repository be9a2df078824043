/*
 * Lends one cached compiled statement to a single caller at a time, using an atomic flag as the
 * lock. A caller that finds the flag taken gets a freshly compiled statement that is never cached.
 * Subclasses supply the SQL through createSql, and callers hand each statement back through
 * release.
 */
package app.database2;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class SharedStatement {

    public final AtomicBoolean inUse = new AtomicBoolean(false);

    public final RoomDatabase database;

    /**
     * Compiled lazily by the first caller that wins the flag, then reused on every later acquire.
     */
    public volatile SupportSQLiteStatement statement;

    public SharedStatement(RoomDatabase database) {

        this.database = database;

    }

    // hands out the cached statement unless another caller holds it; then a fresh one is compiled
    public final SupportSQLiteStatement acquire() {

        database.assertNotMainThread();

        SupportSQLiteStatement current;

        // Only one caller can flip false to true, so only that caller may use or create the cached
        // statement.
        if (inUse.compareAndSet(false, true)) {

            if (statement == null) {

                String sql = createSql();

                database.assertNotMainThread();

                database.assertNotSuspendingTransaction();

                statement = database.getOpenHelper().getWritableDatabase().compileStatement(sql);

            }

            current = statement;

        } else {

            String sql = createSql();

            database.assertNotMainThread();

            database.assertNotSuspendingTransaction();

            current = database.getOpenHelper().getWritableDatabase().compileStatement(sql);

        }

        return current;

    }

    public abstract String createSql();

    public final void release(SupportSQLiteStatement candidate) {

        // Only the cached instance clears the flag, so releasing a one-off statement from the busy
        // path leaves the flag untouched.
        if (candidate == statement) {

            inUse.set(false);

        }

    }

}
