/*
 * Supplies the SQL text for a shared Room statement, chosen by queryType. Type 0 adds one to the
 * usage count for a bound entity id and date, and type 1 deletes usage rows dated more than 14
 * days before SQLite's current date. Any other value clears hasPriority for every user except the
 * bound one.
 */
package app.database;

import androidx.room.RoomDatabase;
import app.database2.SharedStatement;

public final class UsageHistoryQuery extends SharedStatement {

    public final int queryType;

    public UsageHistoryQuery(RoomDatabase database, int queryType) {
        super(database);
        this.queryType = queryType;
    }

    @Override
    public final String createSql() {
        switch (this.queryType) {
            case 0:
                return "UPDATE UsageHistoryEntity SET count = count +1 WHERE entityId =? AND localDate =?";
            case 1:
                return "DELETE FROM UsageHistoryEntity WHERE localDate < date('now','-14 day');";
            default:
                return "UPDATE CentralUserHistory SET hasPriority = 0 WHERE userId !=?";
        }
    }
}
