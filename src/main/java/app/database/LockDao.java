/*
 * Holds the Room objects for LockEntity rows, including an InstantConverter for storing openUntil
 * as a long, and three update statements from LockUpdateStatement variants 0, 1 and 2.
 * DaoSyncHelper and UpdateTimeCallable read these fields directly.
 */
package app.database;

import converters.InstantConverter;

import io.reactivex.Completable;

public final class LockDao {
    public LockDao(y0.s appDatabase) {
        database = appDatabase;
        insertionAdapter = new CentralInsertAdapter(this, appDatabase, 2);
        deletionAdapter = new CentralUpdateDeleteAdapter(this, appDatabase, 2);
        updateStatement = new LockUpdateStatement(appDatabase, 0);
        toggleFavoredStatement = new LockUpdateStatement(appDatabase, 1);
        updateOpenUntilStatement = new LockUpdateStatement(appDatabase, 2);
    }

    /**
     * A single converter per DAO, shared by the sync read, the sync update and the openUntil
     * update paths.
     */
    public final InstantConverter converter = new InstantConverter();
    public final y0.s database;
    public final CentralInsertAdapter insertionAdapter;
    public final CentralUpdateDeleteAdapter deletionAdapter;
    public final LockUpdateStatement updateStatement;
    public final LockUpdateStatement toggleFavoredStatement;
    public final LockUpdateStatement updateOpenUntilStatement;

    /** Flips the favored flag of the lock with this id. */
    public final Completable toggleFavorite(String id) {
        // Nothing runs until the returned Completable is subscribed.
        return Completable.fromCallable(new TaskDispatcher(4, this, id));
    }
}
