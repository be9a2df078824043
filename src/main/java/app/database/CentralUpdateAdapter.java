/*
 * Supplies Room update and delete statements for CentralUser and CentralEntity, chosen by the kind
 * given at construction: 0 deletes a user by id, 1 updates a central and any other kind updates a
 * user. createQuery gives the SQL, and bind fills its placeholders for each item passed to handle,
 * so the placeholder numbers in each query and in bind must match for the same kind. Rows are
 * matched by the same key that the SET clause writes, and that key is taken from the item itself.
 */
package app.database;

import com.bravenex.branevel.database.entity.CentralEntity;
import com.bravenex.branevel.database.entity.CentralUser;
import com.branevel.api.dto.LoxxSystem;

public final class CentralUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    public final int kind;
    public final CentralDao dao;

    public CentralUpdateAdapter(CentralDao dao, y0.s database, int kind) {
        super(database);
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `CentralUser` WHERE `id` = ?";
            case 1:
                // The fifth placeholder is bound from the same identifier as the first, so this
                // statement finds the row by the entity's current identifier and cannot change it
                // to a new one. OR ABORT makes a constraint conflict fail the statement.
                return "UPDATE OR ABORT `CentralEntity` SET `identifier` = ?,`name` = ?,`secret1` = ?,`type` = ? WHERE `identifier` = ?";
            default:
                return "UPDATE OR ABORT `CentralUser` SET `id` = ?,`identifier` = ?,`username` = ?,`password` = ?,`imagePath` = ?,`isAdmin` = ? WHERE `id` = ?";
        }
    }

    /**
     * Kind 0 needs only the id for the delete's single placeholder. Kind 2 binds all six columns,
     * then binds the id again as placeholder 7 for the WHERE clause.
     */
    public final void bindUser(androidx.sqlite.db.SupportSQLiteStatement statement, CentralUser user) {
        switch (this.kind) {
            case 0:
                if (user.getId() == null) {
                    statement.bindNull(1);
                    return;
                } else {
                    statement.bindString(1, user.getId());
                    return;
                }
            default:
                if (user.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, user.getId());
                }
                if (user.getIdentifier() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, user.getIdentifier());
                }
                if (user.getUsername() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, user.getUsername());
                }
                if (user.getPassword() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, user.getPassword());
                }
                if (user.getImagePath() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, user.getImagePath());
                }
                statement.bindLong(6, user.isAdmin() ? 1L : 0L);
                // This is the same id as placeholder 1, so a user with id "u1" sets id to "u1"
                // where id is "u1".
                if (user.getId() == null) {
                    statement.bindNull(7);
                    return;
                } else {
                    statement.bindString(7, user.getId());
                    return;
                }
        }
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object item) {
        String typeName;
        int kind = this.kind;
        CentralDao dao = this.dao;
        switch (kind) {
            case 0:
                bindUser(statement, (CentralUser) item);
                return;
            case 1:
                CentralEntity centralEntity = (CentralEntity) item;
                if (centralEntity.getIdentifier() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, centralEntity.getIdentifier());
                }
                if (centralEntity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, centralEntity.getName());
                }
                if (centralEntity.getSecret1() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, centralEntity.getSecret1());
                }
                dao.systemConverter.getClass();
                LoxxSystem type = centralEntity.getType();
                // The type is stored by its enum name, the same form that CentralInsertAdapter2
                // writes.
                if (type != null) {
                    typeName = type.name();
                } else {
                    typeName = null;
                }
                if (typeName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, typeName);
                }
                if (centralEntity.getIdentifier() == null) {
                    statement.bindNull(5);
                    return;
                } else {
                    statement.bindString(5, centralEntity.getIdentifier());
                    return;
                }
            default:
                bindUser(statement, (CentralUser) item);
                return;
        }
    }
}
