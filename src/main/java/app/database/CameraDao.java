package app.database;

import com.bravenex.branevel.database.entity.ImageRecordEntity;
import com.bravenex.branevel.database.entity.VideoRecordEntity;

import io.reactivex.Completable;

import java.util.List;

/**
 * The database's camera-records DAO (image and video records, presets); RecordDatabase implements
 * it.
 */
public interface CameraDao {

    /** Updates one image record (its bitmap filled in). */
    Completable saveImageRecord(ImageRecordEntity record);

    /** Stores image records. */
    Completable saveImageRecords(List<ImageRecordEntity> records);

    /** Stores video records. */
    Completable saveVideoRecords(List<VideoRecordEntity> records);

    /** Stores a camera's presets and tours (PresetEntity rows). */
    Completable saveToursPresets(List<?> entities);
}
