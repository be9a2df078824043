/*
 * Runs one batch operation over a stored list of entries against the record database, as a
 * Callable whose result is always null. The constructor keeps the list reference itself, so the
 * adapter sees any changes made to that list before call() runs. call() delegates to execute(),
 * which picks the adapter from the kind.
 */
package app.database;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class DeleteEntriesTask implements Callable {
    /**
     * Selects the adapter in execute(). Every value other than 0 and 1 falls through to the preset
     * adapter, so a negative or unknown kind does not fail.
     */
    public final int kind;
    public final RecordDatabase recordDatabase;
    public final List entries;

    public DeleteEntriesTask(RecordDatabase recordDatabase, List list, int kind) {
        this.kind = kind;
        this.recordDatabase = recordDatabase;
        this.entries = list;
    }

    /**
     * Kind 0 hands the list to the image adapter, 1 to the video adapter, and any other value to
     * the preset adapter. Each call runs in its own transaction. setTransactionSuccessful is
     * reached only when handleMultiple returns normally, and endTransaction always runs.
     */
    public final void execute() {
        switch (this.kind) {
            case 0:
                RecordDatabase recordDatabase = this.recordDatabase;
                RoomDatabase database = recordDatabase.database;
                database.beginTransaction();
                try {
                    // If handleMultiple throws, the exception leaves execute() after
                    // endTransaction, and success is never marked.
                    recordDatabase.imageInsertAdapter.handleMultiple(this.entries);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return;
            case 1:
                RecordDatabase recordDatabase2 = this.recordDatabase;
                RoomDatabase database2 = recordDatabase2.database;
                database2.beginTransaction();
                try {
                    recordDatabase2.videoInsertAdapter.handleMultiple(this.entries);
                    database2.setTransactionSuccessful();
                } finally {
                    database2.endTransaction();
                }
                return;
            default:
                RecordDatabase recordDatabase3 = this.recordDatabase;
                RoomDatabase database3 = recordDatabase3.database;
                database3.beginTransaction();
                try {
                    recordDatabase3.presetInsertAdapter.handleMultiple(this.entries);
                    database3.setTransactionSuccessful();
                } finally {
                    database3.endTransaction();
                }
                return;
        }
    }

    @Override
    public final Object call() {
        execute();
        return null;
    }
}
