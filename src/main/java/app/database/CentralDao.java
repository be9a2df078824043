/*
 * Builds a DAO over the Room database for centrals and their users. The constructor creates one
 * insertion or update adapter per statement, each told by a kind number which SQL it uses, and
 * those adapters reach back into this object for its type and date converters.
 * fillUsersByIdentifier is the read helper that CentralReadTask calls to attach users to central
 * rows. delete hands its work to a TaskDispatcher inside a Completable, so nothing happens until
 * that Completable is subscribed.
 */
package app.database;

import android.database.Cursor;

import com.bravenex.branevel.database.entity.CentralUser;
import androidx.room.util.CursorUtil;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import converters.LoxxSystemConverter;
import converters.InstantConverter;

public final class CentralDao {
    /**
     * Shared with the adapters, which read it through their dao field when binding dates and
     * timestamps.
     */
    public final InstantConverter dateConverter = new InstantConverter();
    public final y0.s database;
    public final CentralInsertAdapter2 entityInsertAdapter;
    public final CentralUpdateAdapter entityUpdateAdapter;
    public final CentralInsertAdapter2 historyInsertAdapter;
    public final CentralUpdateAdapter userDeleteAdapter;
    public final CentralInsertAdapter2 userIgnoreInsertAdapter;
    public final CentralInsertAdapter2 userInsertAdapter;
    public final CentralInsertAdapter2 usageInsertAdapter;
    public final CentralUpdateAdapter userUpdateAdapter;
    /**
     * Read by the adapters and by CentralReadTask whenever the central type enum is stored as its
     * name or rebuilt from it.
     */
    public final LoxxSystemConverter systemConverter = new LoxxSystemConverter();
    public final RecordDeleteStatement clearAdapter;

    public CentralDao(y0.s database) {
        this.database = database;
        // Kinds pick the statement: 0 inserts CentralEntity, 1 inserts CentralUser and aborts on a
        // conflict, 2 inserts CentralUser and ignores a conflict, 3 inserts UsageHistoryEntity and
        // 4 inserts CentralUserHistory.
        this.entityInsertAdapter = new CentralInsertAdapter2(this, database, 0);
        this.userInsertAdapter = new CentralInsertAdapter2(this, database, 1);
        this.userIgnoreInsertAdapter = new CentralInsertAdapter2(this, database, 2);
        this.usageInsertAdapter = new CentralInsertAdapter2(this, database, 3);
        this.historyInsertAdapter = new CentralInsertAdapter2(this, database, 4);
        // Here kind 0 deletes a user by id, 1 updates a central matched by identifier and 2
        // updates a user matched by id.
        this.userDeleteAdapter = new CentralUpdateAdapter(this, database, 0);
        this.entityUpdateAdapter = new CentralUpdateAdapter(this, database, 1);
        this.userUpdateAdapter = new CentralUpdateAdapter(this, database, 2);
        this.clearAdapter = new RecordDeleteStatement(this, database, 2);
    }

    /**
     * Fills each list in the map, in place, with the CentralUser rows whose identifier equals its
     * key. Keys with no rows keep their lists as they were, and an empty map returns before any
     * query is built.
     */
    public final void fillUsersByIdentifier(androidx.collection.ArrayMap usersByIdentifier) {
        Set identifiers = usersByIdentifier.keySet();
        if (identifiers.isEmpty()) {
            return;
        }
        // Large maps are processed in chunks of 999 keys
        if (usersByIdentifier.size() > 999) {
            // Each key takes one bound parameter below, and 999 is SQLite's long-standing default
            // cap on parameters per statement. The chunk holds the very list objects from the
            // caller's map, so users found for a chunk land in the caller's lists. With 2500 keys
            // the loop makes calls of 999 and 999 keys, then the check after the loop makes one of
            // 502.
            androidx.collection.ArrayMap chunk = new androidx.collection.ArrayMap(999);
            int size = usersByIdentifier.size();
            int index = 0;
            int chunkSize = 0;
            while (index < size) {
                chunk.put((String) usersByIdentifier.keyAt(index), (ArrayList) usersByIdentifier.valueAt(index));
                index++;
                chunkSize++;
                if (chunkSize == 999) {
                    fillUsersByIdentifier(chunk);
                    chunk = new androidx.collection.ArrayMap(999);
                    chunkSize = 0;
                }
            }
            if (chunkSize > 0) {
                fillUsersByIdentifier(chunk);
                return;
            }
            return;
        }
        // Columns are selected in a fixed order so that the row mapping below can read them by
        // position 0 to 5.
        StringBuilder sql = new StringBuilder("SELECT `id`,`identifier`,`username`,`password`,`imagePath`,`isAdmin` FROM `CentralUser` WHERE `identifier` IN (");
        int count = identifiers.size();
        // One placeholder per key, so three keys give IN (?,?,?).
        androidx.room.util.StringUtil.appendPlaceholders(sql, count);
        sql.append(")");
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(sql.toString(), count + 0);
        int argIndex = 1;
        Iterator it = identifiers.iterator();
        while (it.hasNext()) {
            String identifier = (String) it.next();
            // A null key is bound as NULL, but in SQL `identifier IN (NULL)` is never true, so
            // that key's list receives no rows.
            if (identifier == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, identifier);
            }
            argIndex++;
        }
        Cursor cursor = androidx.room.util.DBUtil.query(this.database, query, false);
        try {
            int identifierIndex = CursorUtil.getColumnIndex(cursor, "identifier");
            // Without an identifier column, rows could not be matched back to keys, so the lists
            // are left unchanged.
            if (identifierIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                // Rows are matched back by their identifier; several rows with one identifier are
                // all appended to that key's list.
                ArrayList users = (ArrayList) usersByIdentifier.getOrDefault(cursor.getString(identifierIndex), null);
                if (users != null) {
                    // isAdmin is stored as an integer, and any nonzero value reads as true.
                    users.add(new CentralUser(cursor.isNull(0) ? null : cursor.getString(0), cursor.isNull(1) ? null : cursor.getString(1), cursor.isNull(2) ? null : cursor.getString(2), cursor.isNull(3) ? null : cursor.getString(3), cursor.isNull(4) ? null : cursor.getString(4), cursor.getInt(5) != 0));
                }
            }
        } finally {
            // Closing in finally releases the cursor even when a row fails to map.
            cursor.close();
        }
    }

    /**
     * Deletes the central with this identifier; its users and their histories go with it through
     * the foreign keys.
     */
    public final Completable delete(String identifier) {
        return Completable.fromCallable(new TaskDispatcher(2, this, identifier));
    }
}
