package dao;

/**
 * The database's video-records DAO; app.database.RecordDatabase implements it.
 */
public interface VideoRecordDao {
}
