package app.database;

/**
 * The database's camera-records DAO (image and video records, presets); RecordDatabase implements
 * it.
 */
public interface CameraDao {
}
