/*
 * Runs Room read queries for CentralStore as Callables, with the kind choosing the mapping: 0
 * reads one CentralStateEntity or null, and any other kind reads one integer.
 * CentralStore.getCentralState builds kind 0 tasks and hands them to RxRoom, which reruns call on
 * each change to the watched table. For that reason the bound query is kept until finalize.
 */
package app.database;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;

import com.bravenex.branevel.database.entity.CentralStateEntity;
import androidx.room.util.CursorUtil;
import com.google.android.gms.internal.mlkit_vision_common.d8_2;
import com.branevel.api.enums.LoxxRights;
import com.branevel.api.enums.LoxxState;

import java.util.concurrent.Callable;

public final class CentralStateQuery implements Callable {
    public final int kind;
    public final androidx.room.RoomSQLiteQuery query;
    public final CentralStore store;

    public CentralStateQuery(CentralStore store, androidx.room.RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.store = store;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                // Reads a single central state row, or null when there is none
                Cursor stateCursor = androidx.room.util.DBUtil.query(this.store.database, this.query, false);
                try {
                    // getColumnIndexOrThrow fails at once if any of the five state columns is
                    // missing from the result.
                    int centralIdIndex = CursorUtil.getColumnIndexOrThrow(stateCursor, "centralId");
                    int armingIndex = CursorUtil.getColumnIndexOrThrow(stateCursor, "arming");
                    int readinessIndex = CursorUtil.getColumnIndexOrThrow(stateCursor, "readiness");
                    int rightsIndex = CursorUtil.getColumnIndexOrThrow(stateCursor, "rights");
                    int alarmIndex = CursorUtil.getColumnIndexOrThrow(stateCursor, "alarm");
                    LoxxState alarm = null;
                    CentralStateEntity centralStateEntity = null;
                    String alarmName = null;
                    // Only the first row is mapped. With no row the method returns null rather
                    // than throwing, and RxRoom's observable emits nothing for a null result.
                    if (stateCursor.moveToFirst()) {
                        String centralId = stateCursor.isNull(centralIdIndex) ? null : stateCursor.getString(centralIdIndex);
                        String armingName = stateCursor.isNull(armingIndex) ? null : stateCursor.getString(armingIndex);
                        d8_2 stateConverter = this.store.stateConverter;
                        stateConverter.getClass();
                        // arming, readiness and alarm are rebuilt with LoxxState.valueOf, and
                        // rights with LoxxRights.valueOf. A NULL column gives null, and an unknown
                        // name throws IllegalArgumentException.
                        LoxxState arming = armingName == null ? null : LoxxState.valueOf(armingName);
                        String readinessName = stateCursor.isNull(readinessIndex) ? null : stateCursor.getString(readinessIndex);
                        LoxxState readiness = readinessName == null ? null : LoxxState.valueOf(readinessName);
                        String rightsName = stateCursor.isNull(rightsIndex) ? null : stateCursor.getString(rightsIndex);
                        this.store.rightsConverter.getClass();
                        LoxxRights rights = rightsName == null ? null : LoxxRights.valueOf(rightsName);
                        if (!stateCursor.isNull(alarmIndex)) {
                            alarmName = stateCursor.getString(alarmIndex);
                        }
                        if (alarmName != null) {
                            alarm = LoxxState.valueOf(alarmName);
                        }
                        centralStateEntity = new CentralStateEntity(centralId, arming, readiness, rights, alarm);
                    }
                    return centralStateEntity;
                } finally {
                    stateCursor.close();
                }
            default:
                // Reads a single integer from the first column
                Cursor valueCursor = androidx.room.util.DBUtil.query(this.store.database, this.query, false);
                try {
                    // A NULL in the first column counts as empty, just like a missing row, and
                    // both cases throw EmptyResultSetException.
                    if (valueCursor.moveToFirst() && !valueCursor.isNull(0)) {
                        return Integer.valueOf(valueCursor.getInt(0));
                    }
                    throw new EmptyResultSetException("Query returned empty result set: " + this.query.getSql());
                } finally {
                    valueCursor.close();
                }
        }
    }

    @Override
    public final void finalize() {
        switch (this.kind) {
            case 0:
                this.query.release();
                return;
            default:
                this.query.release();
                return;
        }
    }
}
