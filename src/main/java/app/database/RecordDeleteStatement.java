/*
 * Holds the SQL for a shared statement that removes rows by one bound key: type 0 deletes video
 * records whose centralId matches, type 1 image records whose centralId matches, and any other
 * type deletes from CentralEntity by identifier.
 */
package app.database;

import app.database2.SharedStatement;

public final class RecordDeleteStatement extends SharedStatement {
    public final int type;
    public final Object owner;

    public RecordDeleteStatement(Object owner, y0.s sqlDatabase, int type) {
        super(sqlDatabase);
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final String createSql() {
        switch (this.type) {
            case 0:
                return "DELETE FROM VideoRecordEntity WHERE  centralId = ?";
            case 1:
                return "DELETE FROM ImageRecordEntity WHERE  centralId = ?";
            default:
                return "DELETE FROM CentralEntity WHERE identifier =?";
        }
    }
}
