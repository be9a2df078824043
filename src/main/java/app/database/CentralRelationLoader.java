/*
 * Reads the central, user-history and usage-history tables of a Room database and adds usage-day
 * rows. getLocks and getHotkeys bind a central id and username into a query and return an RxRoom
 * observable that re-runs a HistoryLoader whenever the listed tables change. The three fill
 * methods take an ArrayMap keyed by row identifier and load the matching rows into that same map.
 * For centrals and user histories, each key's value is replaced by the row found. For usage
 * histories, rows are appended to the list the caller already placed under each key. The
 * usageInsertion statement is also acquired and released by TaskDispatcher's code 6.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravenex.branevel.database.entity.CentralEntity;
import com.bravenex.branevel.database.entity.CentralUserHistory;
import com.bravenex.branevel.database.entity.HotkeyUsageHistory;
import com.bravenex.branevel.database.entity.LockUsageHistory;
import com.bravenex.branevel.database.entity.UsageHistoryEntity;
import com.branevel.api.dto.LoxxSystem;

import converters.InstantConverter;
import converters.LoxxSystemConverter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;

public final class CentralRelationLoader implements CentralDao2 {
    /**
     * Only dereferenced through getClass() before the static conversions; the work is done by
     * InstantConverter.toInstant and InstantConverter.DATE_FORMATTER.
     */
    public final InstantConverter timeConverter = new InstantConverter();
    /**
     * Dereferenced by getClass() in fillCentrals, but the stored type name is turned back into a
     * LoxxSystem with valueOf rather than through this instance.
     */
    public final LoxxSystemConverter systemConverter = new LoxxSystemConverter();
    public final y0.s database;
    public final UsageHistoryQuery centralInsertion;
    public final UsageHistoryQuery userHistoryInsertion;
    public final UsageHistoryQuery usageInsertion;

    /**
     * Builds three UsageHistoryQuery objects on the same database, distinguished only by the
     * integer 0, 1 or 2 passed with each; the one built with 2 is usageInsertion.
     */
    public CentralRelationLoader(y0.s database) {
        this.database = database;
        centralInsertion = new UsageHistoryQuery(database, 0);
        userHistoryInsertion = new UsageHistoryQuery(database, 1);
        usageInsertion = new UsageHistoryQuery(database, 2);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Observable<List<LockUsageHistory>> getLocks(String centralId, String username) {
        // Both values go into positional placeholders, 1 for the central and 2 for the username,
        // so neither is spliced into the SQL text.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM LockEntity WHERE centralId = ? AND username = ?", 2);
        query.bindString(1, centralId);
        if (username == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, username);
        }
        // RxRoom runs the HistoryLoader, built with this loader, the bound query and mode 1,
        // inside a transaction (the true flag), and runs it again each time LockEntity or
        // UsageHistoryEntity reports a change. A new usage row therefore also refreshes the lock
        // list.
        return RxRoom.createObservable(database, true, new String[]{"UsageHistoryEntity", "LockEntity"}, new HistoryLoader(this, query, 1));
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Observable<List<HotkeyUsageHistory>> getHotkeys(String centralId, String username) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM HotKeyEntity WHERE centralId = ? AND username = ?", 2);
        query.bindString(1, centralId);
        if (username == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, username);
        }
        // Same pattern as getLocks, but over HotKeyEntity with mode 2 for the HistoryLoader;
        // changes to usage rows re-emit here too.
        return RxRoom.createObservable(database, true, new String[]{"UsageHistoryEntity", "HotKeyEntity"}, new HistoryLoader(this, query, 2));
    }

    /** Adds the entity's usage row for the date, with count 0, unless it has one. */
    public final void addUsageDay(String entityId, LocalDate date) {
        SupportSQLiteStatement statement = database.compileStatement("INSERT OR IGNORE INTO UsageHistoryEntity (entityId, count, localDate) VALUES (?, 0, ?)");
        try {
            statement.bindString(1, entityId);
            // The date is stored as text produced by DATE_FORMATTER, the same formatter
            // fillUsageHistories parses with, so the value reads back as the same LocalDate.
            statement.bindString(2, date.format(InstantConverter.DATE_FORMATTER));
            statement.executeInsert();
        } finally {
            // Close runs on every path, including when the insert throws; an IOException from
            // close is dropped, so it cannot replace the insert's own exception.
            try {
                statement.close();
            } catch (java.io.IOException ignored) {
            }
        }
    }

    /**
     * Replaces each key's value with its CentralEntity row. Keys that have no row keep their
     * current value, and rows whose identifier is not a key are skipped.
     */
    public final void fillCentrals(androidx.collection.ArrayMap centrals) {
        java.util.Set keys = centrals.keySet();
        if (keys.isEmpty()) {
            return;
        }
        // SQLite limits the number of bound variables, so large maps are loaded in batches.
        if (centrals.size() > 999) {
            // Batch example: 2500 keys run as batches of 999, 999 and 502. Each batch starts with
            // null values, is filled by the recursive call (which then takes the small-map path)
            // and is copied back with putAll.
            androidx.collection.ArrayMap batch = new androidx.collection.ArrayMap(999);
            int size = centrals.size();
            int index = 0;
            int batchSize = 0;
            while (index < size) {
                batch.put((String) centrals.keyAt(index), null);
                index++;
                if (++batchSize == 999) {
                    fillCentrals(batch);
                    centrals.putAll((java.util.Map) batch);
                    batch = new androidx.collection.ArrayMap(999);
                    batchSize = 0;
                }
            }
            // Sends the final partial batch; without it, the keys after the last full 999 would
            // never be looked up.
            if (batchSize > 0) {
                fillCentrals(batch);
                centrals.putAll((java.util.Map) batch);
            }
            return;
        }
        StringBuilder builder = new StringBuilder("SELECT `identifier`,`name`,`secret1`,`type` FROM `CentralEntity` WHERE `identifier` IN (");
        int count = keys.size();
        // Adds one placeholder per key, so 3 keys give IN (?,?,?), and the query is acquired with
        // exactly that many arguments.
        androidx.room.util.StringUtil.appendPlaceholders(builder, count);
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(builder.append(")").toString(), count + 0);
        // Room arguments are 1-based, so binding starts at 1 and follows the key set's iteration
        // order.
        int argIndex = 1;
        for (String key : (Iterable<String>) keys) {
            if (key == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, key);
            }
            argIndex++;
        }
        Cursor cursor = androidx.room.util.DBUtil.query(database, query, false);
        try {
            int keyColumn = androidx.room.util.CursorUtil.getColumnIndex(cursor, "identifier");
            // If the cursor has no identifier column, this is -1 and the method returns with the
            // map unchanged; the finally block still closes the cursor.
            if (keyColumn == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                String key = cursor.getString(keyColumn);
                if (centrals.containsKey(key)) {
                    // The fixed indexes 0 to 3 follow the column order written in the SELECT text,
                    // so changing that list means changing these reads.
                    String identifier = cursor.isNull(0) ? null : cursor.getString(0);
                    String name = cursor.isNull(1) ? null : cursor.getString(1);
                    String secret = cursor.isNull(2) ? null : cursor.getString(2);
                    String type;
                    if (cursor.isNull(3)) {
                        type = null;
                    } else {
                        type = cursor.getString(3);
                    }
                    systemConverter.getClass();
                    // A NULL type column gives a null system; otherwise the stored name is matched
                    // to a LoxxSystem constant with valueOf.
                    LoxxSystem system = type == null ? null : LoxxSystem.valueOf(type);
                    centrals.put(key, new CentralEntity(identifier, name, secret, system));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Same batching and lookup shape as fillCentrals, but for CentralUserHistory rows keyed by
     * userId.
     */
    public final void fillUserHistories(androidx.collection.ArrayMap histories) {
        java.util.Set keys = histories.keySet();
        if (keys.isEmpty()) {
            return;
        }
        // SQLite limits the number of bound variables, so large maps are loaded in batches.
        if (histories.size() > 999) {
            androidx.collection.ArrayMap batch = new androidx.collection.ArrayMap(999);
            int size = histories.size();
            int index = 0;
            int batchSize = 0;
            while (index < size) {
                batch.put((String) histories.keyAt(index), null);
                index++;
                if (++batchSize == 999) {
                    fillUserHistories(batch);
                    histories.putAll((java.util.Map) batch);
                    batch = new androidx.collection.ArrayMap(999);
                    batchSize = 0;
                }
            }
            if (batchSize > 0) {
                fillUserHistories(batch);
                histories.putAll((java.util.Map) batch);
            }
            return;
        }
        StringBuilder builder = new StringBuilder("SELECT `userId`,`addedTimestamp`,`hasPriority` FROM `CentralUserHistory` WHERE `userId` IN (");
        int count = keys.size();
        androidx.room.util.StringUtil.appendPlaceholders(builder, count);
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(builder.append(")").toString(), count + 0);
        int argIndex = 1;
        for (String key : (Iterable<String>) keys) {
            if (key == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, key);
            }
            argIndex++;
        }
        Cursor cursor = androidx.room.util.DBUtil.query(database, query, false);
        try {
            int keyColumn = androidx.room.util.CursorUtil.getColumnIndex(cursor, "userId");
            if (keyColumn == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                String key = cursor.getString(keyColumn);
                if (histories.containsKey(key)) {
                    String userId = cursor.isNull(0) ? null : cursor.getString(0);
                    // addedTimestamp is read as a boxed Long, so a NULL column reaches toInstant
                    // as null rather than as 0.
                    Long addedValue = cursor.isNull(1) ? null : Long.valueOf(cursor.getLong(1));
                    timeConverter.getClass();
                    Instant added = InstantConverter.toInstant(addedValue);
                    // Any nonzero stored integer counts as having priority.
                    boolean hasPriority = cursor.getInt(2) != 0;
                    histories.put(key, new CentralUserHistory(userId, added, hasPriority));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Unlike the other two fill methods, each key's value must already be an ArrayList. Rows are
     * appended to it, so an entity with several usage days gets several entries, and a key with no
     * rows keeps its list unchanged.
     */
    public final void fillUsageHistories(androidx.collection.ArrayMap usages) {
        java.util.Set keys = usages.keySet();
        if (keys.isEmpty()) {
            return;
        }
        // SQLite limits the number of bound variables, so large maps are loaded in batches.
        if (usages.size() > 999) {
            androidx.collection.ArrayMap batch = new androidx.collection.ArrayMap(999);
            int size = usages.size();
            int index = 0;
            int batchSize = 0;
            while (index < size) {
                // The batch holds the caller's own list objects, so the recursive call appends
                // straight into them and no putAll back into usages is needed.
                batch.put((String) usages.keyAt(index), (ArrayList) usages.valueAt(index));
                index++;
                if (++batchSize == 999) {
                    fillUsageHistories(batch);
                    batch = new androidx.collection.ArrayMap(999);
                    batchSize = 0;
                }
            }
            if (batchSize > 0) {
                fillUsageHistories(batch);
            }
            return;
        }
        StringBuilder builder = new StringBuilder("SELECT `entityId`,`count`,`localDate` FROM `UsageHistoryEntity` WHERE `entityId` IN (");
        int count = keys.size();
        androidx.room.util.StringUtil.appendPlaceholders(builder, count);
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(builder.append(")").toString(), count + 0);
        int argIndex = 1;
        for (String key : (Iterable<String>) keys) {
            if (key == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, key);
            }
            argIndex++;
        }
        Cursor cursor = androidx.room.util.DBUtil.query(database, query, false);
        try {
            int keyColumn = androidx.room.util.CursorUtil.getColumnIndex(cursor, "entityId");
            if (keyColumn == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                String key = cursor.getString(keyColumn);
                // Declared inside the loop, so a row with a NULL localDate gets a null date
                // instead of the previous row's date.
                LocalDate date = null;
                // Rows are skipped when the entity is not a key in the map or when its key maps to
                // null.
                ArrayList entries = (ArrayList) usages.getOrDefault(key, null);
                if (entries != null) {
                    String entityId = cursor.isNull(0) ? null : cursor.getString(0);
                    int usageCount = cursor.getInt(1);
                    String rawDate;
                    if (cursor.isNull(2)) {
                        rawDate = null;
                    } else {
                        rawDate = cursor.getString(2);
                    }
                    timeConverter.getClass();
                    if (rawDate != null) {
                        // Parsed with the same DATE_FORMATTER that addUsageDay writes with.
                        date = LocalDate.parse(rawDate, InstantConverter.DATE_FORMATTER);
                    }
                    entries.add(new UsageHistoryEntity(entityId, usageCount, date));
                }
            }
        } finally {
            cursor.close();
        }
    }
}
