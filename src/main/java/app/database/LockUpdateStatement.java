/*
 * Supplies the SQL for LockDao's shared update statements, selected by variant.
 */
package app.database;

import androidx.room.RoomDatabase;
import app.database2.SharedStatement;

public final class LockUpdateStatement extends SharedStatement {
    public LockUpdateStatement(RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    public final int variant;

    @Override
    public final String createSql() {
        // Variant 0 binds seven values and variant 1 binds only id. Any other value, such as the 2
        // used for updateOpenUntilStatement, binds openUntil and then id.
        switch (variant) {
            case 0:
                return "UPDATE LockEntity SET centralId =?, identifier =?, title =?, openUntil =?, alwaysEnabled =?, isWallReader =? where id =?";
            case 1:
                return "UPDATE LockEntity SET favored = NOT favored where id =?";
            default:
                return "UPDATE LockEntity SET openUntil =? where id =?";
        }
    }
}
