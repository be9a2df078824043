/*
 * Supplies the SQL text for HotKeyDao's shared update statements, chosen by variant.
 */
package app.database;

import androidx.room.RoomDatabase;
import app.database2.SharedStatement;

public final class HotKeyUpdateStatement extends SharedStatement {
    public HotKeyUpdateStatement(RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    public final int variant;

    @Override
    public final String createSql() {
        // Variant 0 is the four-parameter full update bound by DaoSyncHelper; any other value
        // gives the single-parameter favored toggle.
        switch (variant) {
            case 0:
                return "UPDATE HotKeyEntity SET centralId =?, identifier =?, name =? where id =?";
            default:
                return "UPDATE HotKeyEntity SET favored = NOT favored where id =?";
        }
    }
}
