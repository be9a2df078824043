/*
 * Prepares and binds INSERT OR IGNORE writes for three tables, chosen by the type given at
 * construction: 0 for CentralStateEntity, 1 for HotKeyEntity and any other value for LockEntity.
 * Room's EntityInsertionAdapter takes the SQL from createQuery to prepare its statement and then
 * calls bind for each entity it inserts, so the two switches must agree on type and on column
 * order. Enum and Instant columns go through converters reached via the owner object, which is
 * read only inside bind. Because of OR IGNORE, a row that breaks a table constraint is skipped
 * silently and any existing row is left as it was.
 */
package app.database;

import com.bravenex.branevel.database.entity.CentralStateEntity;
import com.bravenex.branevel.database.entity.HotKeyEntity;
import com.bravenex.branevel.database.entity.LockEntity;
import com.google.android.gms.internal.mlkit_vision_common.d8_2;
import com.branevel.api.enums.LoxxRights;
import com.branevel.api.enums.LoxxState;

import org.threeten.bp.Instant;

import converters.InstantConverter;

public final class CentralInsertAdapter extends androidx.room.EntityInsertionAdapter {
    /**
     * Selects both the table in createQuery and the cast in bind; every value other than 0 or 1
     * takes the lock path, so 2 and 7 behave the same.
     */
    public final int type;
    /**
     * owner must match the type: a CentralStore for type 0 and a LockDao for the lock branch,
     * while hot keys never read it. A wrong owner fails with ClassCastException at bind time, not
     * at construction.
     */
    public final Object owner;

    /**
     * The second argument goes straight to the superclass constructor; type and owner are only
     * kept for createQuery and bind to read later.
     */
    public CentralInsertAdapter(Object obj, y0.s sqlDatabase, int type) {
        super(sqlDatabase);
        this.type = type;
        this.owner = obj;
    }

    @Override
    public final String createQuery() {
        // These column lists fix the bind positions below: for type 0 centralId is 1 and alarm is
        // 5, and for locks favored is 9.
        switch (this.type) {
            case 0:
                return "INSERT OR IGNORE INTO `CentralStateEntity` (`centralId`,`arming`,`readiness`,`rights`,`alarm`) VALUES (?,?,?,?,?)";
            case 1:
                return "INSERT OR IGNORE INTO `HotKeyEntity` (`id`,`centralId`,`identifier`,`username`,`favored`,`name`) VALUES (?,?,?,?,?,?)";
            default:
                return "INSERT OR IGNORE INTO `LockEntity` (`id`,`centralId`,`identifier`,`username`,`title`,`openUntil`,`alwaysEnabled`,`isWallReader`,`favored`) VALUES (?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        switch (this.type) {
            case 0: {
                // A ClassCastException here means the adapter's type does not match the class of
                // the entity handed to insert.
                CentralStateEntity centralStateEntity = (CentralStateEntity) obj;
                if (centralStateEntity.getCentralId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, centralStateEntity.getCentralId());
                }
                CentralStore centralStore = (CentralStore) this.owner;
                d8_2 armingConverter = centralStore.stateConverter;
                LoxxState arming = centralStateEntity.getArming();
                // d8_2.z is called statically, so this getClass() call is the only use of the
                // instance, and it makes a null stateConverter throw NullPointerException here.
                armingConverter.getClass();
                String armingName = d8_2.z(arming);
                // Each null string from d8_2.z binds SQL NULL instead of text; the same pattern
                // repeats for readiness at 3 and alarm at 5.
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
                // Rights are written by enum constant name, so a null rights binds NULL and
                // renaming a LoxxRights constant changes the text stored for new rows.
                String name = rights == null ? null : rights.name();
                if (name == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, name);
                }
                // Alarm uses the same static d8_2.z call without going through stateConverter, so
                // no null check on the converter happens for this column.
                String alarmName = d8_2.z(centralStateEntity.getAlarm());
                if (alarmName == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, alarmName);
                }
                return;
            }
            case 1: {
                HotKeyEntity hotKeyEntity = (HotKeyEntity) obj;
                if (hotKeyEntity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, hotKeyEntity.getId());
                }
                if (hotKeyEntity.getCentralId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, hotKeyEntity.getCentralId());
                }
                // The identifier is bound directly as a number with no null branch, unlike the
                // string columns around it.
                statement.bindLong(3, hotKeyEntity.getIdentifier());
                if (hotKeyEntity.getUsername() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, hotKeyEntity.getUsername());
                }
                // Booleans are stored as integers: favored true binds 1, false binds 0.
                statement.bindLong(5, hotKeyEntity.getFavored() ? 1 : 0);
                if (hotKeyEntity.getName() == null) {
                    statement.bindNull(6);
                    return;
                } else {
                    statement.bindString(6, hotKeyEntity.getName());
                    return;
                }
            }
            default: {
                LockEntity lockEntity = (LockEntity) obj;
                if (lockEntity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, lockEntity.getId());
                }
                if (lockEntity.getCentralId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, lockEntity.getCentralId());
                }
                statement.bindLong(3, lockEntity.getIdentifier());
                if (lockEntity.getUsername() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, lockEntity.getUsername());
                }
                if (lockEntity.getTitle() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, lockEntity.getTitle());
                }
                // Whenever InstantConverter.fromInstant returns null for openUntil, position 6
                // gets NULL; otherwise its Long value is bound.
                InstantConverter instantConverter = ((LockDao) this.owner).converter;
                Instant openUntil = lockEntity.getOpenUntil();
                instantConverter.getClass();
                Long openUntilMillis = InstantConverter.fromInstant(openUntil);
                if (openUntilMillis == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, openUntilMillis.longValue());
                }
                // The three flags bind as 1 or 0 at positions 7, 8 and 9, in the same order as
                // alwaysEnabled, isWallReader and favored in the SQL.
                statement.bindLong(7, lockEntity.getAlwaysEnabled() ? 1 : 0);
                statement.bindLong(8, lockEntity.isWallReader() ? 1 : 0);
                statement.bindLong(9, lockEntity.getFavored() ? 1 : 0);
                return;
            }
        }
    }
}
