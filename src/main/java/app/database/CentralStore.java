/*
 * Holds the Room database together with adapters and converters for central state. It exposes the
 * state of one central as an Observable built from a kind 0 CentralStateQuery.
 */
package app.database;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import com.bravenex.branevel.database.entity.CentralStateEntity;
import com.google.android.gms.internal.mlkit_vision_barcode.r9_2;
import com.google.android.gms.internal.mlkit_vision_common.d8_2;

import io.reactivex.Observable;

public final class CentralStore {
    public final y0.s database;
    public final CentralInsertAdapter entityAdapter;
    public final r9_2 rightsConverter = new r9_2(12);
    /**
     * Read by CentralStateQuery when it maps the state columns.
     */
    public final d8_2 stateConverter = new d8_2();
    public final CentralUpdateDeleteAdapter userAdapter;

    public CentralStore(y0.s database) {
        this.database = database;
        this.entityAdapter = new CentralInsertAdapter(this, database, 0);
        this.userAdapter = new CentralUpdateDeleteAdapter(this, database, 0);
    }

    /** The stored state of this central, again on every change; nothing while there is none. */
    @SuppressWarnings("unchecked")
    public final Observable<CentralStateEntity> getCentralState(String centralId) {
        // The query has one placeholder, bound once here and reused by every rerun. The table list
        // makes RxRoom rerun it after changes to CentralStateEntity.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM CentralStateEntity WHERE centralId = ?", 1);
        query.bindString(1, centralId);
        return RxRoom.createObservable(database, false, new String[]{"CentralStateEntity"}, new CentralStateQuery(this, query, 0));
    }
}
