/*
 * Updates one ImageRecordEntity row located by its uri, binding all five columns and then the uri
 * again as the WHERE key. The RecordDatabase passed in supplies the Instant converter used for
 * dateTime.
 */
package app.database;

import com.bravenex.branevel.database.entity.ImageRecordEntity;

import org.threeten.bp.Instant;

import converters.InstantConverter;

public final class ImageRecordUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    public final RecordDatabase database;

    public ImageRecordUpdateAdapter(RecordDatabase recordDatabase, y0.s sqlDatabase) {
        super(sqlDatabase);
        this.database = recordDatabase;
    }

    @Override
    public final String createQuery() {
        // OR ABORT stops the statement with an exception on a constraint violation instead of
        // skipping it; since the uri is both set and matched, an update never moves a record to
        // another uri.
        return "UPDATE OR ABORT `ImageRecordEntity` SET `uri` = ?,`dateTime` = ?,`bitmap` = ?,`cameraIdentifier` = ?,`centralId` = ? WHERE `uri` = ?";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        ImageRecordEntity imageRecordEntity = (ImageRecordEntity) obj;
        if (imageRecordEntity.getUri() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, imageRecordEntity.getUri());
        }
        InstantConverter instantConverter = this.database.converters;
        Instant dateTime = imageRecordEntity.getDateTime();
        instantConverter.getClass();
        Long dateTimeMillis = InstantConverter.fromInstant(dateTime);
        if (dateTimeMillis == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, dateTimeMillis.longValue());
        }
        // The image bytes are bound as a BLOB and stored in the row itself; a null array binds
        // NULL.
        if (imageRecordEntity.getBitmap() == null) {
            statement.bindNull(3);
        } else {
            statement.bindBlob(3, imageRecordEntity.getBitmap());
        }
        // cameraIdentifier is bound directly as a number with no null branch.
        statement.bindLong(4, imageRecordEntity.getCameraIdentifier());
        if (imageRecordEntity.getCentralId() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, imageRecordEntity.getCentralId());
        }
        if (imageRecordEntity.getUri() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, imageRecordEntity.getUri());
        }
    }
}
