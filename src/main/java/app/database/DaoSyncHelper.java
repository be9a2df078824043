/*
 * Reconciles locally stored hotkey and lock rows with a freshly synced list, and bulk-saves
 * central user, history and usage records. It works through the Room objects each DAO exposes: its
 * database, adapters and shared update statements. Each sync method reads the rows for one
 * centralId and username, deletes local rows whose id is absent from the synced list, runs one
 * UPDATE per synced item, then hands the whole synced list to the insertion adapter. Every write
 * step runs in its own transaction, so a failure partway leaves the earlier steps committed.
 * Callers must not be inside a suspending Room transaction, which each step asserts.
 */
package app.database;

import android.database.Cursor;

import com.bravenex.branevel.database.entity.CentralUser;
import com.bravenex.branevel.database.entity.CentralUserHistory;
import com.bravenex.branevel.database.entity.HotKeyEntity;
import com.bravenex.branevel.database.entity.LockEntity;
import com.bravenex.branevel.database.entity.UsageHistoryEntity;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.Instant;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.database2.SharedStatement;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.util.CursorUtil;
import converters.InstantConverter;

/**
 * Abstract and holding only static methods, so it is used without an instance and keeps no state
 * between calls.
 */
public abstract class DaoSyncHelper {

    /**
     * Example: local ids {a, b, c} and synced ids {b, d} delete a and c, run the UPDATE for b
     * (changing its row) and d (matching no row), then pass both b and d to the insertion adapter.
     */
    public static void syncHotKeys(HotKeyDao dao, String centralId, String username, List<HotKeyEntity> syncedKeys) {
        RoomSQLiteQuery stmt = RoomSQLiteQuery.acquire("SELECT * FROM HotKeyEntity  WHERE centralId =? AND username =?", 2);
        stmt.bindString(1, centralId);
        // A null username binds SQL NULL, and the clause username = NULL is never true, so no
        // local rows load and nothing is deleted for that call.
        if (username == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, username);
        }

        RoomDatabase db = dao.database;
        db.assertNotSuspendingTransaction();
        Cursor cur = androidx.room.util.DBUtil.query(db, stmt, false);
        ArrayList<HotKeyEntity> localList;
        try {
            // Column indexes are looked up once by name before the loop; a missing column throws
            // here rather than reading the wrong field.
            int idxId = CursorUtil.getColumnIndexOrThrow(cur, "id");
            int idxCentralId = CursorUtil.getColumnIndexOrThrow(cur, "centralId");
            int idxIdentifier = CursorUtil.getColumnIndexOrThrow(cur, "identifier");
            int idxUsername = CursorUtil.getColumnIndexOrThrow(cur, "username");
            int idxFavored = CursorUtil.getColumnIndexOrThrow(cur, "favored");
            int idxName = CursorUtil.getColumnIndexOrThrow(cur, "name");

            // Sized to the row count so the list does not grow while rows are read.
            localList = new ArrayList<>(cur.getCount());

            while (cur.moveToNext()) {
                String id = cur.isNull(idxId) ? null : cur.getString(idxId);
                String cId = cur.isNull(idxCentralId) ? null : cur.getString(idxCentralId);
                int ident = cur.getInt(idxIdentifier);
                String user = cur.isNull(idxUsername) ? null : cur.getString(idxUsername);
                // The favored flag is stored as an integer; any nonzero value reads as true.
                boolean fav = cur.getInt(idxFavored) != 0;
                String name = cur.isNull(idxName) ? null : cur.getString(idxName);

                localList.add(new HotKeyEntity(id, cId, ident, user, fav, name));
            }
        } finally {
            cur.close();
            stmt.release();
        }

        // find items to delete
        List<HotKeyEntity> toDelete = new ArrayList<>();
        // A nested scan compares every local row with every synced item; Intrinsics.areEqual
        // treats two null ids as equal, so a local row with a null id survives whenever some
        // synced item also has a null id.
        for (HotKeyEntity local : localList) {
            boolean found = false;
            outer: for (HotKeyEntity synced : syncedKeys) {
                if (Intrinsics.areEqual(local.getId(), synced.getId())) {
                    found = true;
                    break outer;
                }
            }
            if (!found) {
                toDelete.add(local);
            }
        }

        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // Deletions commit before any update starts; an empty toDelete still opens and commits
            // an empty transaction.
            dao.deletionAdapter.handleMultiple(toDelete);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        // update existing
        for (HotKeyEntity synced : syncedKeys) {
            String id = synced.getId();
            String centralIdVal = synced.getCentralId();
            int identifier = synced.getIdentifier();
            String name = synced.getName();

            db.assertNotSuspendingTransaction();
            // Binds follow the variant-0 SQL of HotKeyUpdateStatement: centralId, identifier,
            // name, then id in the WHERE clause. The favored and username columns are left as
            // stored, and a null id binds NULL, so it matches no row.
            SharedStatement updateStmt = dao.updateStatement;
            SupportSQLiteStatement update = updateStmt.acquire();

            if (centralIdVal == null) {
                update.bindNull(1);
            } else {
                update.bindString(1, centralIdVal);
            }

            update.bindLong(2, identifier);

            if (name == null) {
                update.bindNull(3);
            } else {
                update.bindString(3, name);
            }

            if (id == null) {
                update.bindNull(4);
            } else {
                update.bindString(4, id);
            }

            // Each item gets its own transaction, and the statement goes back to its
            // SharedStatement in finally, so the next iteration can acquire it again even after a
            // failed update.
            db.beginTransaction();
            try {
                update.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
                updateStmt.release(update);
            }
        }

        // insert all
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // The full synced list is passed on, including items that were just updated; how rows
            // with an existing id are treated is left to the insertion adapter.
            dao.insertionAdapter.insert(syncedKeys);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Same read, delete, update and insert sequence as syncHotKeys, applied to LockEntity rows,
     * with openUntil converted between Instant and a nullable long.
     */
    public static void syncLocks(LockDao dao, String centralId, String username, List<LockEntity> syncedLocks) {
        RoomSQLiteQuery stmt = RoomSQLiteQuery.acquire("SELECT * FROM LockEntity  WHERE centralId =? AND username =?", 2);
        stmt.bindString(1, centralId);
        if (username == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, username);
        }

        RoomDatabase db = dao.database;
        db.assertNotSuspendingTransaction();
        Cursor cur = androidx.room.util.DBUtil.query(db, stmt, false);
        ArrayList<LockEntity> localList;
        try {
            int idxId = CursorUtil.getColumnIndexOrThrow(cur, "id");
            int idxCentralId = CursorUtil.getColumnIndexOrThrow(cur, "centralId");
            int idxIdentifier = CursorUtil.getColumnIndexOrThrow(cur, "identifier");
            int idxUsername = CursorUtil.getColumnIndexOrThrow(cur, "username");
            int idxTitle = CursorUtil.getColumnIndexOrThrow(cur, "title");
            int idxOpenUntil = CursorUtil.getColumnIndexOrThrow(cur, "openUntil");
            int idxAlways = CursorUtil.getColumnIndexOrThrow(cur, "alwaysEnabled");
            int idxWallReader = CursorUtil.getColumnIndexOrThrow(cur, "isWallReader");
            int idxFavored = CursorUtil.getColumnIndexOrThrow(cur, "favored");

            localList = new ArrayList<>(cur.getCount());

            while (cur.moveToNext()) {
                InstantConverter conv = dao.converter;
                String id = cur.isNull(idxId) ? null : cur.getString(idxId);
                String cId = cur.isNull(idxCentralId) ? null : cur.getString(idxCentralId);
                int ident = cur.getInt(idxIdentifier);
                String username1 = cur.isNull(idxUsername) ? null : cur.getString(idxUsername);
                String title = cur.isNull(idxTitle) ? null : cur.getString(idxTitle);
                Long openUntilVal = cur.isNull(idxOpenUntil) ? null : cur.getLong(idxOpenUntil);
                // getClass() only raises a NullPointerException when the converter field is null;
                // the conversion itself is a static call, and a NULL column passes null into
                // toInstant.
                conv.getClass();
                Instant openUntil = InstantConverter.toInstant(openUntilVal);
                // The three flag columns are stored as integers; any nonzero value reads as true.
                boolean always = cur.getInt(idxAlways) != 0;
                boolean wallReader = cur.getInt(idxWallReader) != 0;
                boolean fav = cur.getInt(idxFavored) != 0;

                localList.add(new LockEntity(id, cId, ident, username1, title, openUntil, always, wallReader, fav));
            }
        } finally {
            cur.close();
            stmt.release();
        }

        // detect deletions
        List<LockEntity> toDelete = new ArrayList<>();
        // Same id matching as for hotkeys, including the rule that two null ids count as equal.
        for (LockEntity local : localList) {
            boolean found = false;

            inner: for (LockEntity synced : syncedLocks) {
                if (Intrinsics.areEqual(local.getId(), synced.getId())) {
                    found = true;
                    break inner;
                }
            }
            if (!found) {
                toDelete.add(local);
            }
        }

        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            dao.deletionAdapter.handleMultiple(toDelete);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        // update existing entities
        for (LockEntity synced : syncedLocks) {
            String id = synced.getId();
            String cId = synced.getCentralId();
            int ident = synced.getIdentifier();
            String title = synced.getTitle();
            Instant openUntil = synced.getOpenUntil();
            // Booleans are bound as 1 or 0, because the statement binds these columns as longs.
            int always = synced.getAlwaysEnabled() ? 1 : 0;
            int wallReader = synced.isWallReader() ? 1 : 0;

            db.assertNotSuspendingTransaction();
            SharedStatement updateStmt = dao.updateStatement;
            // Bind positions 1 to 7 match the variant-0 SQL of LockUpdateStatement: centralId,
            // identifier, title, openUntil, alwaysEnabled, isWallReader, then id. The favored and
            // username columns keep their stored values.
            SupportSQLiteStatement stmtUp = updateStmt.acquire();

            if (cId == null) {
                stmtUp.bindNull(1);
            } else {
                stmtUp.bindString(1, cId);
            }

            stmtUp.bindLong(2, ident);

            if (title == null) {
                stmtUp.bindNull(3);
            } else {
                stmtUp.bindString(3, title);
            }

            InstantConverter conv = dao.converter;
            conv.getClass();
            Long openUntilLong = InstantConverter.fromInstant(openUntil);
            // When the converter returns null, openUntil is written as NULL; otherwise the
            // converter's long value is bound.
            if (openUntilLong == null) {
                stmtUp.bindNull(4);
            } else {
                stmtUp.bindLong(4, openUntilLong);
            }

            stmtUp.bindLong(5, always);
            stmtUp.bindLong(6, wallReader);

            if (id == null) {
                stmtUp.bindNull(7);
            } else {
                stmtUp.bindString(7, id);
            }

            // One transaction per lock; the statement is released in finally so the loop can reuse
            // it.
            db.beginTransaction();
            try {
                stmtUp.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
                updateStmt.release(stmtUp);
            }
        }

        // insert all synced
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // All synced locks go to the insertion adapter after the updates, as in syncHotKeys.
            dao.insertionAdapter.insert(syncedLocks);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Inserts one user, then one history, then one usage record, each in a separate transaction,
     * so a failure on the history insert leaves the user row committed.
     */
    public static void saveCentralData(CentralDao dao, CentralUser user, CentralUserHistory history, UsageHistoryEntity usage) {
        RoomDatabase db = dao.database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            dao.userInsertAdapter.insert(user);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            dao.historyInsertAdapter.insert(history);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            dao.usageInsertAdapter.insert(usage);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * List form of saveCentralData. Users go through userIgnoreInsertAdapter instead of the
     * userInsertAdapter used for a single user, while histories and usage use the same adapters as
     * the single-record path.
     */
    public static void saveAllLists(CentralDao dao, List<CentralUser> users, List<CentralUserHistory> histories, List<UsageHistoryEntity> usage) {
        RoomDatabase db = dao.database;

        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            dao.userIgnoreInsertAdapter.insert(users);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            dao.historyInsertAdapter.insert(histories);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            dao.usageInsertAdapter.insert(usage);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
