package dao;

/**
 * The database's camera-presets DAO; app.database.RecordDatabase implements it.
 */
public interface PresetDao {
}
