/*
 * Keeps a target object and an integer kind, so one class can serve as both a Consumer2 and a
 * Callable. call() chooses its work from the kind. Kind 0 runs the loader's shared user-history
 * statement inside a transaction, and kind 1 trims the journal cache under its lock and may
 * rebuild it. Kind 2 builds an i4_2 from the target's F field, and any other kind returns the
 * target unchanged.
 */
package app.database;

import androidx.room.RoomDatabase;
import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.gms.measurement.internal.u3_2;
import disk.JournalCache;
import functions.Consumer2;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class DeferredCall implements Consumer2, Callable {
    public final int kind;
    public final Object target;

    public DeferredCall(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        return this.target;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.kind) {
            case 0:
                CentralRelationLoader centralRelationLoader = (CentralRelationLoader) this.target;
                SupportSQLiteStatement statement = centralRelationLoader.userHistoryInsertion.acquire();
                RoomDatabase database = centralRelationLoader.database;
                database.beginTransaction();
                try {
                    // Returns the count of affected rows. If the update throws, endTransaction
                    // runs without success having been set, and the statement is still released
                    // after the transaction ends.
                    int updated = statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Integer.valueOf(updated);
                } finally {
                    database.endTransaction();
                    centralRelationLoader.userHistoryInsertion.release(statement);
                }
            case 1:
                synchronized (((JournalCache) this.target)) {
                    JournalCache journalCache = (JournalCache) this.target;
                    // A null writer skips all work. pendingOps is reset only after a rebuild, so a
                    // trim on its own leaves the counter as it is.
                    if (journalCache.writer != null) {
                        journalCache.trim();
                        if (journalCache.needsRebuild()) {
                            journalCache.rebuild();
                            journalCache.pendingOps = 0;
                        }
                    }
                }
                return null;
            case 2:
                return new i4_2(((u3_2) this.target).F);
            default:
                return this.target;
        }
    }
}
