/*
 * Loads usage histories for one of three entity kinds by running a prepared Room query and joining
 * the related rows in memory. load() opens a transaction and reads the cursor twice. The first
 * pass collects each row's keys into ArrayMaps, the loader's fill methods then populate those maps
 * in bulk, and the second pass builds one result object per row from the columns and the map
 * lookups. This instance owns the query and releases it in finalize, so call() can run more than
 * once while the instance is alive.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import converters.InstantConverter;

import com.bravenex.branevel.database.entity.CentralEntity;
import com.bravenex.branevel.database.entity.CentralUsageHistory;
import com.bravenex.branevel.database.entity.CentralUser;
import com.bravenex.branevel.database.entity.CentralUserHistory;
import com.bravenex.branevel.database.entity.HotKeyEntity;
import com.bravenex.branevel.database.entity.HotkeyUsageHistory;
import com.bravenex.branevel.database.entity.LockEntity;
import com.bravenex.branevel.database.entity.LockUsageHistory;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.threeten.bp.Instant;

public final class HistoryLoader implements Callable {
    /**
     * Kind 0 builds CentralUsageHistory rows, 1 builds LockUsageHistory rows, and any other value
     * builds HotkeyUsageHistory rows. An unknown kind therefore reads hotkey columns and throws if
     * they are absent.
     */
    public final int kind;
    public final CentralRelationLoader loader;
    public final RoomSQLiteQuery query;

    public HistoryLoader(CentralRelationLoader centralRelationLoader, RoomSQLiteQuery roomQuery, int kind) {
        this.kind = kind;
        this.loader = centralRelationLoader;
        this.query = roomQuery;
    }

    /**
     * Returns one result per cursor row, in cursor order. Rows whose columns are all null are kept
     * and yield a null entity rather than being skipped.
     */
    public final ArrayList load() {
        // The loader supplies both the database and the fill methods that populate the related-row
        // maps.
        CentralRelationLoader loader = this.loader;
        switch (this.kind) {
            case 0: {
                RoomDatabase database = loader.database;
                // The transaction spans both cursor passes and the fill calls, so the main rows
                // and the related rows come from the same database state. Success is marked only
                // after the last row is built.
                database.beginTransaction();
                ArrayList result;
                try {
                    Cursor cursor = androidx.room.util.DBUtil.query(database, this.query, true);
                    try {
                        // Column positions are looked up by name once, so a missing column throws
                        // before any row is read.
                        int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int identifierIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "identifier");
                        int usernameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "username");
                        int passwordIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "password");
                        int imagePathIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "imagePath");
                        int isAdminIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isAdmin");
                        androidx.collection.ArrayMap usageByUser = new androidx.collection.ArrayMap();
                        androidx.collection.ArrayMap historyByUser = new androidx.collection.ArrayMap();
                        androidx.collection.ArrayMap centralByIdentifier = new androidx.collection.ArrayMap();
                        // collect the keys of all related rows before loading them in bulk
                        while (cursor.moveToNext()) {
                            String userId = cursor.getString(idIndex);
                            // Only the first occurrence of a user id creates an empty list, so
                            // repeated ids share one list instead of replacing one already
                            // present.
                            if ((ArrayList) usageByUser.getOrDefault(userId, null) == null) {
                                usageByUser.put(userId, new ArrayList<>());
                            }
                            // The values stay null here as placeholders; only the keys matter
                            // until the fill calls run.
                            historyByUser.put(cursor.getString(idIndex), null);
                            centralByIdentifier.put(cursor.getString(identifierIndex), null);
                        }
                        // Position -1 sits before the first row, so the next moveToNext in the
                        // second pass starts again from row 0.
                        cursor.moveToPosition(-1);
                        loader.fillUsageHistories(usageByUser);
                        loader.fillUserHistories(historyByUser);
                        loader.fillCentrals(centralByIdentifier);
                        // Sized to the row count because exactly one entry is added per row.
                        result = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            CentralUser user;
                            // A row whose six columns are all null produces a null user. That row
                            // still contributes an entry built from the map lookups.
                            if (cursor.isNull(idIndex) && cursor.isNull(identifierIndex) && cursor.isNull(usernameIndex)
                                    && cursor.isNull(passwordIndex) && cursor.isNull(imagePathIndex)
                                    && cursor.isNull(isAdminIndex)) {
                                user = null;
                            } else {
                                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                                String identifier = cursor.isNull(identifierIndex) ? null : cursor.getString(identifierIndex);
                                String username = cursor.isNull(usernameIndex) ? null : cursor.getString(usernameIndex);
                                String password = cursor.isNull(passwordIndex) ? null : cursor.getString(passwordIndex);
                                String imagePath = cursor.isNull(imagePathIndex) ? null : cursor.getString(imagePathIndex);
                                // isAdmin is stored as an integer: 0 gives false, and any other
                                // value, such as 1, gives true.
                                boolean isAdmin = cursor.getInt(isAdminIndex) != 0;
                                user = new CentralUser(id, identifier, username, password, imagePath, isAdmin);
                            }
                            // An id absent from the map falls back to a fresh empty list, so
                            // usages is never null in the result.
                            ArrayList usages = (ArrayList) usageByUser.getOrDefault(cursor.getString(idIndex), null);
                            if (usages == null) {
                                usages = new ArrayList<>();
                            }
                            // history and central are null when the fill calls left no value for
                            // the key, and they are passed on as null.
                            CentralUserHistory history = (CentralUserHistory) historyByUser.getOrDefault(cursor.getString(idIndex),
                                    null);
                            CentralEntity central = (CentralEntity) centralByIdentifier.getOrDefault(
                                    cursor.getString(identifierIndex), null);
                            result.add(new CentralUsageHistory(user, usages, history, central));
                        }
                        database.setTransactionSuccessful();
                    } finally {
                        // The cursor is closed before the transaction ends, including when reading
                        // throws.
                        cursor.close();
                    }
                } finally {
                    // If setTransactionSuccessful has not run, ending the transaction rolls it
                    // back, and the exception propagates out of load().
                    database.endTransaction();
                }
                return result;
            }
            case 1: {
                RoomDatabase database = loader.database;
                database.beginTransaction();
                ArrayList result;
                try {
                    Cursor cursor = androidx.room.util.DBUtil.query(database, this.query, true);
                    try {
                        int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int centralIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "centralId");
                        int identifierIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "identifier");
                        int usernameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "username");
                        int titleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "title");
                        int openUntilIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "openUntil");
                        int alwaysEnabledIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "alwaysEnabled");
                        int isWallReaderIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isWallReader");
                        int favoredIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "favored");
                        // Lock rows need only their usage lists; there is no per-row history or
                        // central lookup as in kind 0.
                        androidx.collection.ArrayMap usageByLock = new androidx.collection.ArrayMap();
                        while (cursor.moveToNext()) {
                            String lockId = cursor.getString(idIndex);
                            if ((ArrayList) usageByLock.getOrDefault(lockId, null) == null) {
                                usageByLock.put(lockId, new ArrayList<>());
                            }
                        }
                        cursor.moveToPosition(-1);
                        // One bulk fill covers all lock ids instead of one query per row.
                        loader.fillUsageHistories(usageByLock);
                        result = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            LockEntity entity;
                            if (cursor.isNull(idIndex) && cursor.isNull(centralIdIndex) && cursor.isNull(identifierIndex)
                                    && cursor.isNull(usernameIndex) && cursor.isNull(titleIndex)
                                    && cursor.isNull(openUntilIndex) && cursor.isNull(alwaysEnabledIndex)
                                    && cursor.isNull(isWallReaderIndex) && cursor.isNull(favoredIndex)) {
                                entity = null;
                            } else {
                                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                                String centralId = cursor.isNull(centralIdIndex) ? null : cursor.getString(centralIdIndex);
                                // identifier is read as an int with no null check, unlike the
                                // string columns.
                                int identifier = cursor.getInt(identifierIndex);
                                String username = cursor.isNull(usernameIndex) ? null : cursor.getString(usernameIndex);
                                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                                // A null openUntil column reaches the converter as a null Long
                                // instead of being read as 0.
                                Long timestamp = cursor.isNull(openUntilIndex) ? null
                                        : Long.valueOf(cursor.getLong(openUntilIndex));
                                Instant openUntil = InstantConverter.toInstant(timestamp);
                                // Each flag column maps 0 to false and any non-zero value to true.
                                boolean alwaysEnabled = cursor.getInt(alwaysEnabledIndex) != 0;
                                boolean isWallReader = cursor.getInt(isWallReaderIndex) != 0;
                                boolean favored = cursor.getInt(favoredIndex) != 0;
                                entity = new LockEntity(id, centralId, identifier, username, title, openUntil,
                                        alwaysEnabled, isWallReader, favored);
                            }
                            ArrayList usages = (ArrayList) usageByLock.getOrDefault(cursor.getString(idIndex), null);
                            if (usages == null) {
                                usages = new ArrayList<>();
                            }
                            // entity is null for an all-null row, while usages is always a list.
                            result.add(new LockUsageHistory(entity, usages));
                        }
                        database.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
                return result;
            }
            // Follows the same two-pass flow as the lock case, with the hotkey's six columns
            // instead of nine.
            default: {
                RoomDatabase database = loader.database;
                database.beginTransaction();
                ArrayList result;
                try {
                    Cursor cursor = androidx.room.util.DBUtil.query(database, this.query, true);
                    try {
                        int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int centralIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "centralId");
                        int identifierIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "identifier");
                        int usernameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "username");
                        int favoredIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "favored");
                        int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        androidx.collection.ArrayMap usageByHotkey = new androidx.collection.ArrayMap();
                        while (cursor.moveToNext()) {
                            String hotkeyId = cursor.getString(idIndex);
                            if ((ArrayList) usageByHotkey.getOrDefault(hotkeyId, null) == null) {
                                usageByHotkey.put(hotkeyId, new ArrayList<>());
                            }
                        }
                        cursor.moveToPosition(-1);
                        loader.fillUsageHistories(usageByHotkey);
                        result = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            HotKeyEntity entity;
                            if (cursor.isNull(idIndex) && cursor.isNull(centralIdIndex) && cursor.isNull(identifierIndex)
                                    && cursor.isNull(usernameIndex) && cursor.isNull(favoredIndex)
                                    && cursor.isNull(nameIndex)) {
                                entity = null;
                            } else {
                                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                                String centralId = cursor.isNull(centralIdIndex) ? null : cursor.getString(centralIdIndex);
                                int identifier = cursor.getInt(identifierIndex);
                                String username = cursor.isNull(usernameIndex) ? null : cursor.getString(usernameIndex);
                                boolean favored = cursor.getInt(favoredIndex) != 0;
                                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                                entity = new HotKeyEntity(id, centralId, identifier, username, favored, name);
                            }
                            ArrayList usages = (ArrayList) usageByHotkey.getOrDefault(cursor.getString(idIndex), null);
                            if (usages == null) {
                                usages = new ArrayList<>();
                            }
                            // An all-null row yields a HotkeyUsageHistory with a null entity, and
                            // with an empty usage list when its id was not mapped.
                            result.add(new HotkeyUsageHistory(entity, usages));
                        }
                        database.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
                return result;
            }
        }
    }

    @Override
    public final Object call() {
        // Each call runs a fresh transaction and cursor over the same query and returns a new
        // list.
        return load();
    }

    @Override
    public final void finalize() {
        this.query.release();
    }
}
