/*
 * Implements CameraDao on one database object shared by every adapter and statement it builds,
 * with each helper told its table by a type number. The helpers take this instance as owner so
 * they can reach its converters, which are created once with the object. The save methods do no
 * work when called: each wraps a callable in Completable.fromCallable, so database access happens
 * only when the returned Completable is subscribed, on whatever scheduler the caller picks, and an
 * exception from the callable becomes the Completable's error.
 */
package app.database;

import com.bravenex.branevel.database.entity.ImageRecordEntity;
import com.bravenex.branevel.database.entity.VideoRecordEntity;

import io.reactivex.Completable;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import enumconverters.EnumStringConverter;

import converters.InstantConverter;

public final class RecordDatabase implements CameraDao {
    public final y0.s database;
    public final RecordInsertAdapter imageInsertAdapter;
    public final RecordInsertAdapter videoInsertAdapter;
    public final ImageRecordUpdateAdapter imageUpdateAdapter;
    public final RecordInsertAdapter presetInsertAdapter;
    public final RecordDeleteStatement videoDeleteStatement;
    public final RecordDeleteStatement imageDeleteStatement;
    public final InstantConverter converters = new InstantConverter();
    public final EnumStringConverter enumConverter = new EnumStringConverter();

    /**
     * Type numbers must match the switches they feed: 1 image, 2 video and 3 preset for
     * RecordInsertAdapter, and 0 video and 1 image for RecordDeleteStatement.
     */
    public RecordDatabase(y0.s sqlDatabase) {
        this.database = sqlDatabase;
        new AtomicBoolean(false);
        this.imageInsertAdapter = new RecordInsertAdapter(this, sqlDatabase, 1);
        this.videoInsertAdapter = new RecordInsertAdapter(this, sqlDatabase, 2);
        this.presetInsertAdapter = new RecordInsertAdapter(this, sqlDatabase, 3);
        new AtomicBoolean(false);
        this.imageUpdateAdapter = new ImageRecordUpdateAdapter(this, sqlDatabase);
        this.videoDeleteStatement = new RecordDeleteStatement(this, sqlDatabase, 0);
        this.imageDeleteStatement = new RecordDeleteStatement(this, sqlDatabase, 1);
    }

    @Override
    public final Completable saveImageRecord(ImageRecordEntity record) {
        return Completable.fromCallable(new TaskDispatcher(0, this, record));
    }

    @Override
    public final Completable saveImageRecords(List<ImageRecordEntity> records) {
        return Completable.fromCallable(new DeleteEntriesTask(this, records, 0));
    }

    @Override
    public final Completable saveVideoRecords(List<VideoRecordEntity> records) {
        return Completable.fromCallable(new DeleteEntriesTask(this, records, 1));
    }

    @Override
    public final Completable saveToursPresets(List<?> entities) {
        return Completable.fromCallable(new DeleteEntriesTask(this, entities, 2));
    }
}
