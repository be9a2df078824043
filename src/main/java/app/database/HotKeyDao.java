/*
 * Holds the Room objects for HotKeyEntity rows: the database, insertion and deletion adapters, and
 * two shared update statements built from HotKeyUpdateStatement variants 0 and 1.
 * DaoSyncHelper.syncHotKeys reads these fields directly.
 */
package app.database;

import io.reactivex.Completable;


public final class HotKeyDao {
    public HotKeyDao(y0.s appDatabase) {
        database = appDatabase;
        insertionAdapter = new CentralInsertAdapter(this, appDatabase, 1);
        deletionAdapter = new CentralUpdateDeleteAdapter(this, appDatabase, 1);
        updateStatement = new HotKeyUpdateStatement(appDatabase, 0);
        toggleFavoredStatement = new HotKeyUpdateStatement(appDatabase, 1);
    }

    public final y0.s database;
    public final CentralInsertAdapter insertionAdapter;
    public final CentralUpdateDeleteAdapter deletionAdapter;
    public final HotKeyUpdateStatement updateStatement;
    public final HotKeyUpdateStatement toggleFavoredStatement;

    /** Flips the favored flag of the hotkey with this id. */
    public final Completable toggleFavorite(String id) {
        // Completable.fromCallable defers the work until the result is subscribed.
        return Completable.fromCallable(new TaskDispatcher(3, this, id));
    }
}
