/*
 * Runs a prepared RoomSQLiteQuery against the RecordDatabase and turns the cursor into entities,
 * with the result chosen by type: 0 gives a list of ImageRecordEntity, 1 a single
 * ImageRecordEntity, 2 a list of VideoRecordEntity and any other value a list of PresetEntity.
 * call() sends the list types to query() and handles the single-image case itself. Every path
 * closes its cursor in a finally block, on success and on exception alike, and looks up column
 * indices by name once before reading rows.
 */
package app.database;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;

import com.bravenex.ipcamapi.data.ICEvent;
import com.bravenex.branevel.database.entity.ImageRecordEntity;
import com.bravenex.branevel.database.entity.PresetEntity;
import com.bravenex.branevel.database.entity.VideoRecordEntity;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.threeten.bp.Instant;

import converters.InstantConverter;

public final class RecordQueryCallable implements Callable {
    /**
     * Type 1 has its own branch only in call(); in query() every value other than 0 and 2 maps
     * rows as presets.
     */
    public final int type;
    public final RecordDatabase database;
    /**
     * Kept for every call of this instance and released only in finalize, so the same callable can
     * be run more than once.
     */
    public final androidx.room.RoomSQLiteQuery query;

    public RecordQueryCallable(RecordDatabase database, androidx.room.RoomSQLiteQuery query, int type) {
        this.type = type;
        this.database = database;
        this.query = query;
    }

    public final ArrayList query() {
        switch (this.type) {
            case 0: {
                RecordDatabase recordDatabase = this.database;
                // DBUtil.query returns an open cursor; the try starts right after it, so a failing
                // column lookup still reaches close.
                Cursor cursor = androidx.room.util.DBUtil.query(recordDatabase.database, this.query, false);
                try {
                    // getColumnIndexOrThrow throws when the result lacks a named column, so the
                    // SQL must select uri, dateTime, bitmap, cameraIdentifier and centralId, in
                    // any order.
                    int uriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uri");
                    int dateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateTime");
                    int bitmapIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bitmap");
                    int cameraIdentifierIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cameraIdentifier");
                    int centralIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "centralId");
                    // The list is presized with getCount(); an empty result yields an empty list,
                    // not an error.
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String uri = cursor.isNull(uriIndex) ? null : cursor.getString(uriIndex);
                        Long dateTimeMillis = cursor.isNull(dateTimeIndex) ? null : Long.valueOf(cursor.getLong(dateTimeIndex));
                        recordDatabase.converters.getClass();
                        // Because isNull is checked first, a NULL dateTime reaches toInstant as a
                        // null Long rather than 0.
                        Instant dateTime = InstantConverter.toInstant(dateTimeMillis);
                        byte[] bitmap = cursor.isNull(bitmapIndex) ? null : cursor.getBlob(bitmapIndex);
                        int cameraIdentifier = cursor.getInt(cameraIdentifierIndex);
                        String centralId = cursor.isNull(centralIdIndex) ? null : cursor.getString(centralIdIndex);
                        list.add(new ImageRecordEntity(uri, dateTime, bitmap, cameraIdentifier, centralId));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
            // Java allows default before case 2; type 2 still jumps to its own case, so this
            // branch serves only types other than 0 and 2.
            default: {
                RecordDatabase recordDatabase = this.database;
                Cursor cursor = androidx.room.util.DBUtil.query(recordDatabase.database, this.query, false);
                try {
                    int identifierIndex = CursorUtil.getColumnIndexOrThrow(cursor, "identifier");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int cameraIdentifierIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cameraIdentifier");
                    int isTourIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isTour");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int identifier = cursor.getInt(identifierIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        int cameraIdentifier = cursor.getInt(cameraIdentifierIndex);
                        // isTour is stored as an integer, so any nonzero value, not only 1, reads
                        // as true.
                        boolean isTour = cursor.getInt(isTourIndex) != 0;
                        list.add(new PresetEntity(identifier, title, cameraIdentifier, isTour));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
            case 2: {
                RecordDatabase recordDatabase = this.database;
                Cursor cursor = androidx.room.util.DBUtil.query(recordDatabase.database, this.query, false);
                try {
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int uriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uri");
                    int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
                    int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
                    int eventIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event");
                    int cameraIdentifierIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cameraIdentifier");
                    int centralIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "centralId");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String uri = cursor.isNull(uriIndex) ? null : cursor.getString(uriIndex);
                        Long startTimeMillis = cursor.isNull(startTimeIndex) ? null : Long.valueOf(cursor.getLong(startTimeIndex));
                        recordDatabase.converters.getClass();
                        Instant startTime = InstantConverter.toInstant(startTimeMillis);
                        // endTime gets the same isNull guard inline, so NULL start and end times
                        // are handled alike.
                        Instant endTime = InstantConverter.toInstant(cursor.isNull(endTimeIndex) ? null : Long.valueOf(cursor.getLong(endTimeIndex)));
                        String eventName;
                        if (cursor.isNull(eventIndex)) {
                            eventName = null;
                        } else {
                            eventName = cursor.getString(eventIndex);
                        }
                        recordDatabase.enumConverter.getClass();
                        // ICEvent.valueOf throws IllegalArgumentException for a name that matches
                        // no constant, such as text written before a constant was renamed; the
                        // exception leaves the loop and finally still closes the cursor.
                        list.add(new VideoRecordEntity(title, uri, startTime, endTime, eventName == null ? null : ICEvent.valueOf(eventName), cursor.getInt(cameraIdentifierIndex), cursor.isNull(centralIdIndex) ? null : cursor.getString(centralIdIndex)));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    @Override
    public final Object call() {
        switch (this.type) {
            case 0:
                // Types 0, 2 and any other value delegate to query(); type 1 is handled here
                // because it returns one entity, not a list.
                return query();
            case 1: {
                RecordDatabase recordDatabase = this.database;
                androidx.room.RoomSQLiteQuery sqlQuery = this.query;
                Cursor cursor = androidx.room.util.DBUtil.query(recordDatabase.database, sqlQuery, false);
                try {
                    int uriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uri");
                    int dateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateTime");
                    int bitmapIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bitmap");
                    int cameraIdentifierIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cameraIdentifier");
                    int centralIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "centralId");
                    ImageRecordEntity imageRecordEntity = null;
                    String centralId = null;
                    // Only the first row is read; a query matching three rows returns whichever
                    // the cursor yields first.
                    if (cursor.moveToFirst()) {
                        String uri = cursor.isNull(uriIndex) ? null : cursor.getString(uriIndex);
                        Long dateTimeMillis = cursor.isNull(dateTimeIndex) ? null : Long.valueOf(cursor.getLong(dateTimeIndex));
                        recordDatabase.converters.getClass();
                        Instant dateTime = InstantConverter.toInstant(dateTimeMillis);
                        byte[] bitmap = cursor.isNull(bitmapIndex) ? null : cursor.getBlob(bitmapIndex);
                        int cameraIdentifier = cursor.getInt(cameraIdentifierIndex);
                        if (!cursor.isNull(centralIdIndex)) {
                            centralId = cursor.getString(centralIdIndex);
                        }
                        imageRecordEntity = new ImageRecordEntity(uri, dateTime, bitmap, cameraIdentifier, centralId);
                    }
                    if (imageRecordEntity != null) {
                        return imageRecordEntity;
                    }
                    // With no row, imageRecordEntity stays null and an EmptyResultSetException
                    // carrying the SQL text is thrown, so this path never returns null.
                    throw new EmptyResultSetException("Query returned empty result set: " + sqlQuery.getSql());
                } finally {
                    cursor.close();
                }
            }
            case 2:
                return query();
            default:
                return query();
        }
    }

    @Override
    public final void finalize() {
        // Every branch does the same release, and it runs only if the garbage collector finalizes
        // this object, so the query stays usable for repeated call() until then.
        switch (this.type) {
            case 0:
                this.query.release();
                return;
            case 1:
                this.query.release();
                return;
            case 2:
                this.query.release();
                return;
            default:
                this.query.release();
                return;
        }
    }
}
