/*
 * Supplies Room insertion statements for five tables from one class, chosen by the kind given at
 * construction. createQuery returns the SQL text, and bind copies one item's fields into that
 * text's placeholders. Room compiles the text for the adapter and calls bind for each item
 * inserted, so the placeholder order in each query and the bind order for the same kind must stay
 * in step. Enum and date fields are turned into text or numbers here, using the converters held by
 * the owning CentralDao.
 */
package app.database;

import com.bravenex.branevel.database.entity.CentralEntity;
import com.bravenex.branevel.database.entity.CentralUser;
import com.bravenex.branevel.database.entity.CentralUserHistory;
import com.bravenex.branevel.database.entity.UsageHistoryEntity;
import com.branevel.api.dto.LoxxSystem;

import org.threeten.bp.LocalDate;

import converters.InstantConverter;

public final class CentralInsertAdapter2 extends androidx.room.EntityInsertionAdapter {
    /**
     * Fixed at construction. CentralDao uses 0 to 4, and any value other than 0 to 3 falls through
     * to the CentralUserHistory statement.
     */
    public final int kind;
    public final CentralDao dao;

    public CentralInsertAdapter2(CentralDao dao, y0.s database, int kind) {
        super(database);
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // Placeholders are numbered from 1 in column order, and bind() must bind them in that same
        // order.
        switch (this.kind) {
            case 0:
                // OR IGNORE makes an insert that breaks a uniqueness or key constraint skip the
                // row without an error. Kind 1 uses OR ABORT and fails the statement instead.
                return "INSERT OR IGNORE INTO `CentralEntity` (`identifier`,`name`,`secret1`,`type`) VALUES (?,?,?,?)";
            case 1:
                return "INSERT OR ABORT INTO `CentralUser` (`id`,`identifier`,`username`,`password`,`imagePath`,`isAdmin`) VALUES (?,?,?,?,?,?)";
            case 2:
                return "INSERT OR IGNORE INTO `CentralUser` (`id`,`identifier`,`username`,`password`,`imagePath`,`isAdmin`) VALUES (?,?,?,?,?,?)";
            case 3:
                return "INSERT OR IGNORE INTO `UsageHistoryEntity` (`entityId`,`count`,`localDate`) VALUES (?,?,?)";
            default:
                return "INSERT OR IGNORE INTO `CentralUserHistory` (`userId`,`addedTimestamp`,`hasPriority`) VALUES (?,?,?)";
        }
    }

    /**
     * Binds the six CentralUser columns at positions 1 to 6, in the order of the kind 1 and kind 2
     * queries. Both branches bind the same way, since those two kinds differ only in their
     * conflict clause.
     */
    public final void bindUser(androidx.sqlite.db.SupportSQLiteStatement statement, CentralUser user) {
        switch (this.kind) {
            case 1:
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
                // isAdmin is stored as 1 or 0.
                statement.bindLong(6, user.isAdmin() ? 1L : 0L);
                return;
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
                return;
        }
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object item) {
        String dateText;
        switch (this.kind) {
            case 0:
                CentralEntity centralEntity = (CentralEntity) item;
                // Each nullable string follows one pattern: NULL when the getter returns null,
                // otherwise the text, at the position matching the column list.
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
                // The type enum is stored by its name, which CentralReadTask turns back with
                // LoxxSystem.valueOf. Renaming an enum constant therefore makes that valueOf throw
                // for rows stored under the old name.
                this.dao.systemConverter.getClass();
                LoxxSystem type = centralEntity.getType();
                String typeName = type != null ? type.name() : null;
                if (typeName == null) {
                    statement.bindNull(4);
                    return;
                } else {
                    statement.bindString(4, typeName);
                    return;
                }
            case 1:
                bindUser(statement, (CentralUser) item);
                return;
            case 2:
                bindUser(statement, (CentralUser) item);
                return;
            case 3:
                UsageHistoryEntity usageHistoryEntity = (UsageHistoryEntity) item;
                if (usageHistoryEntity.getEntityId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, usageHistoryEntity.getEntityId());
                }
                // The count is bound as a plain integer in column 2.
                statement.bindLong(2, usageHistoryEntity.getCount());
                this.dao.dateConverter.getClass();
                LocalDate localDate = usageHistoryEntity.getLocalDate();
                if (localDate == null) {
                    dateText = null;
                } else {
                    // The date is stored as text in the format of InstantConverter.DATE_FORMATTER,
                    // and a null date becomes NULL rather than a string.
                    dateText = localDate.format(InstantConverter.DATE_FORMATTER);
                }
                if (dateText == null) {
                    statement.bindNull(3);
                    return;
                } else {
                    statement.bindString(3, dateText);
                    return;
                }
            default:
                CentralUserHistory centralUserHistory = (CentralUserHistory) item;
                if (centralUserHistory.getUserId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, centralUserHistory.getUserId());
                }
                this.dao.dateConverter.getClass();
                // fromInstant turns the added time into a Long, and a null result is bound as NULL
                // in column 2.
                Long timestamp = InstantConverter.fromInstant(centralUserHistory.getAddedTimestamp());
                if (timestamp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, timestamp.longValue());
                }
                // hasPriority is stored as 1 or 0.
                statement.bindLong(3, centralUserHistory.getHasPriority() ? 1L : 0L);
                return;
        }
    }
}
