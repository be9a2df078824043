/*
 * Prepares and binds row writes for three record tables, picked by type: 1 for ImageRecordEntity,
 * 2 for VideoRecordEntity and any other value for PresetEntity. Room takes the SQL from
 * createQuery and calls bind once per entity, while Instant and enum values go through converters
 * read from the RecordDatabase passed in. Image and video rows use INSERT OR IGNORE, so a
 * conflicting row is dropped silently, whereas presets use OR ABORT, so a conflicting preset stops
 * the statement with an exception.
 */
package app.database;

import com.bravenex.ipcamapi.data.ICEvent;
import com.bravenex.branevel.database.entity.ImageRecordEntity;
import com.bravenex.branevel.database.entity.PresetEntity;
import com.bravenex.branevel.database.entity.VideoRecordEntity;

import enumconverters.EnumStringConverter;

import org.threeten.bp.Instant;

import converters.InstantConverter;

public final class RecordInsertAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    /**
     * Only 1 and 2 have their own branch; RecordDatabase passes 3 for presets, but any other value
     * would take the preset path too.
     */
    public final int type;
    public final RecordDatabase database;

    public RecordInsertAdapter(RecordDatabase recordDatabase, y0.s sqlDatabase, int type) {
        super(sqlDatabase);
        this.type = type;
        this.database = recordDatabase;
    }

    @Override
    public final String createQuery() {
        switch (this.type) {
            case 1:
                return "INSERT OR IGNORE INTO `ImageRecordEntity` (`uri`,`dateTime`,`bitmap`,`cameraIdentifier`,`centralId`) VALUES (?,?,?,?,?)";
            case 2:
                return "INSERT OR IGNORE INTO `VideoRecordEntity` (`title`,`uri`,`startTime`,`endTime`,`event`,`cameraIdentifier`,`centralId`) VALUES (?,?,?,?,?,?,?)";
            default:
                return "INSERT OR ABORT INTO `PresetEntity` (`identifier`,`title`,`cameraIdentifier`,`isTour`) VALUES (?,?,?,?)";
        }
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        // Bind positions start at 1 and must follow the column order in the SQL from createQuery(). Adding a
        // column means changing both.
        switch (this.type) {
            case 1: {
                ImageRecordEntity imageRecordEntity = (ImageRecordEntity) obj;
                if (imageRecordEntity.getUri() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, imageRecordEntity.getUri());
                }
                // getClass() only makes a null converters field throw here; fromInstant is called
                // statically, so the instance is otherwise unused.
                InstantConverter instantConverter = this.database.converters;
                Instant dateTime = imageRecordEntity.getDateTime();
                instantConverter.getClass();
                Long dateTimeMillis = InstantConverter.fromInstant(dateTime);
                if (dateTimeMillis == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, dateTimeMillis.longValue());
                }
                if (imageRecordEntity.getBitmap() == null) {
                    statement.bindNull(3);
                } else {
                    // The image bytes go in as a BLOB and live in the row itself.
                    statement.bindBlob(3, imageRecordEntity.getBitmap());
                }
                statement.bindLong(4, imageRecordEntity.getCameraIdentifier());
                if (imageRecordEntity.getCentralId() == null) {
                    statement.bindNull(5);
                    return;
                } else {
                    statement.bindString(5, imageRecordEntity.getCentralId());
                    return;
                }
            }
            case 2: {
                VideoRecordEntity videoRecordEntity = (VideoRecordEntity) obj;
                if (videoRecordEntity.getTitle() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, videoRecordEntity.getTitle());
                }
                if (videoRecordEntity.getUri() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, videoRecordEntity.getUri());
                }
                // Start and end go through fromInstant separately, and each null result binds NULL
                // at its own position, so a clip can have a start value at 3 and NULL at 4.
                InstantConverter instantConverter = this.database.converters;
                Instant startTime = videoRecordEntity.getStartTime();
                instantConverter.getClass();
                Long startTimeMillis = InstantConverter.fromInstant(startTime);
                if (startTimeMillis == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, startTimeMillis.longValue());
                }
                Instant endTime = videoRecordEntity.getEndTime();
                this.database.converters.getClass();
                Long endTimeMillis = InstantConverter.fromInstant(endTime);
                if (endTimeMillis == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, endTimeMillis.longValue());
                }
                EnumStringConverter enumStringConverter = this.database.enumConverter;
                ICEvent event = videoRecordEntity.getEvent();
                enumStringConverter.getClass();
                // The event is stored by constant name and a null event binds NULL; renaming an
                // ICEvent constant makes earlier rows fail in the ICEvent.valueOf call of
                // RecordQueryCallable.
                String name = event == null ? null : event.name();
                if (name == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, name);
                }
                statement.bindLong(6, videoRecordEntity.getCameraIdentifier());
                if (videoRecordEntity.getCentralId() == null) {
                    statement.bindNull(7);
                    return;
                } else {
                    statement.bindString(7, videoRecordEntity.getCentralId());
                    return;
                }
            }
            default: {
                // The preset identifier is bound first with no null branch; isTour true binds 1
                // and false binds 0.
                PresetEntity presetEntity = (PresetEntity) obj;
                statement.bindLong(1, presetEntity.getIdentifier());
                if (presetEntity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, presetEntity.getTitle());
                }
                statement.bindLong(3, presetEntity.getCameraIdentifier());
                statement.bindLong(4, presetEntity.isTour() ? 1 : 0);
                return;
            }
        }
    }
}
