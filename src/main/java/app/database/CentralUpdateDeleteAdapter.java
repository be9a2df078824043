/*
 * Supplies Room's update-or-delete adapter with per-table SQL and bindings selected by type: 0
 * updates a CentralStateEntity matched by centralId, 1 deletes a HotKeyEntity by id, and any other
 * value deletes a LockEntity by id. Room prepares the statement from createQuery and calls bind
 * for each entity it handles, so the placeholders counted there must match the positions bound
 * here. Only the type 0 branch reads owner, casting it to CentralStore for its converters.
 */
package app.database;

import com.bravenex.branevel.database.entity.CentralStateEntity;
import com.bravenex.branevel.database.entity.HotKeyEntity;
import com.bravenex.branevel.database.entity.LockEntity;
import com.google.android.gms.internal.mlkit_vision_common.d8_2;
import com.branevel.api.enums.LoxxRights;
import com.branevel.api.enums.LoxxState;

public final class CentralUpdateDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    /**
     * Any value other than 0 or 1 selects the lock delete.
     */
    public final int type;
    public final Object owner;

    public CentralUpdateDeleteAdapter(Object obj, y0.s sqlDatabase, int type) {
        super(sqlDatabase);
        this.type = type;
        this.owner = obj;
    }

    @Override
    public final String createQuery() {
        switch (this.type) {
            case 0:
                // OR IGNORE makes a constraint violation skip the row instead of failing; the six
                // placeholders are the five SET values plus the WHERE key.
                return "UPDATE OR IGNORE `CentralStateEntity` SET `centralId` = ?,`arming` = ?,`readiness` = ?,`rights` = ?,`alarm` = ? WHERE `centralId` = ?";
            case 1:
                return "DELETE FROM `HotKeyEntity` WHERE `id` = ?";
            default:
                return "DELETE FROM `LockEntity` WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        switch (this.type) {
            case 0: {
                CentralStateEntity centralStateEntity = (CentralStateEntity) obj;
                if (centralStateEntity.getCentralId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, centralStateEntity.getCentralId());
                }
                // The cast happens here, so a non-CentralStore owner fails only when a type 0
                // entity is bound.
                CentralStore centralStore = (CentralStore) this.owner;
                d8_2 armingConverter = centralStore.stateConverter;
                LoxxState arming = centralStateEntity.getArming();
                // Because d8_2.z is called statically, this getClass() call only makes a null
                // stateConverter throw here.
                armingConverter.getClass();
                String armingName = d8_2.z(arming);
                if (armingName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, armingName);
                }
                d8_2 readinessConverter = centralStore.stateConverter;
                LoxxState readiness = centralStateEntity.getReadiness();
                readinessConverter.getClass();
                String readinessName = d8_2.z(readiness);
                if (readinessName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, readinessName);
                }
                LoxxRights rights = centralStateEntity.getRights();
                centralStore.rightsConverter.getClass();
                String name = rights == null ? null : rights.name();
                if (name == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, name);
                }
                String alarmName = d8_2.z(centralStateEntity.getAlarm());
                if (alarmName == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, alarmName);
                }
                // Position 6 is the WHERE key and comes from the same centralId as position 1, so
                // this update never changes a row's centralId and only rewrites the state columns.
                // A null centralId binds NULL, and centralId = NULL is never true in SQL, so no
                // row is updated.
                if (centralStateEntity.getCentralId() == null) {
                    statement.bindNull(6);
                    return;
                } else {
                    statement.bindString(6, centralStateEntity.getCentralId());
                    return;
                }
            }
            case 1: {
                HotKeyEntity hotKeyEntity = (HotKeyEntity) obj;
                // Deletes bind only the key; a null id binds NULL, which matches no row.
                if (hotKeyEntity.getId() == null) {
                    statement.bindNull(1);
                    return;
                } else {
                    statement.bindString(1, hotKeyEntity.getId());
                    return;
                }
            }
            default: {
                LockEntity lockEntity = (LockEntity) obj;
                if (lockEntity.getId() == null) {
                    statement.bindNull(1);
                    return;
                } else {
                    statement.bindString(1, lockEntity.getId());
                    return;
                }
            }
        }
    }
}
