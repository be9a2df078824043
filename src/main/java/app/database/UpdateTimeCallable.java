/*
 * Runs a deferred database write chosen by kind. Kind 0 sets a lock's openUntil through LockDao,
 * and kind 1 writes an id and a formatted LocalDate through a statement held by
 * CentralRelationLoader. call() sends both kinds through executeUpdate and returns null. Any other
 * kind casts owner to e4_2, calls into it, and then always throws IllegalStateException. Because
 * owner and value are untyped, each kind depends on the caller passing matching types; otherwise
 * the casts throw ClassCastException.
 */
package app.database;

import androidx.room.RoomDatabase;
import app.database2.SharedStatement;
import com.google.android.gms.measurement.internal.e4_2;
import com.google.android.gms.measurement.internal.k3_2;
import com.google.android.gms.measurement.internal.u5_2;

import java.util.concurrent.Callable;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;

import converters.InstantConverter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UpdateTimeCallable implements Callable {
    public final int kind;
    public final Object owner;
    public final Object value;
    public final String entityId;

    /**
     * The kind passed in must match the owner and value types that call() casts to.
     */
    public UpdateTimeCallable(Object owner, Object value, String entityId, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
        this.entityId = entityId;
    }

    /**
     * Fixes kind to 1, so owner is a CentralRelationLoader and value a LocalDate.
     */
    public UpdateTimeCallable(CentralRelationLoader loader, String entityId, LocalDate date) {
        this.kind = 1;
        this.owner = loader;
        this.entityId = entityId;
        this.value = date;
    }

    // Variant 0/1 shared: execute update and binds
    public final void executeUpdate() {
        String id = entityId;
        Object data = value;

        // Every kind other than 0 takes the default branch here, though call() only routes kinds 0
        // and 1 to this method.
        switch (kind) {
            case 0: {
                LockDao dao = (LockDao) owner;
                // Uses the variant-2 statement: parameter 1 is openUntil and parameter 2 is the
                // lock id.
                LockUpdateStatement updateStmt = dao.updateOpenUntilStatement;
                SupportSQLiteStatement statement = updateStmt.acquire();

                // bind openUntil, handle nullable instant
                Instant openUntil = (Instant) data;
                InstantConverter converter = dao.converter;
                converter.getClass();
                Long millis = InstantConverter.fromInstant(openUntil);
                // When the converter returns null, openUntil is written as NULL.
                if (millis == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, millis);
                }

                if (id == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, id);
                }

                RoomDatabase db = dao.database;
                // The update commits only if setTransactionSuccessful is reached. The statement is
                // released in finally, so the shared statement can be acquired again even after a
                // failure.
                db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    dao.database.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                    updateStmt.release(statement);
                }
                break;
            }
            default: {
                CentralRelationLoader loader = (CentralRelationLoader) owner;
                SharedStatement dateUpdate = loader.centralInsertion;
                SupportSQLiteStatement statement = dateUpdate.acquire();
                // Here the id binds first and the date second, the reverse of the kind 0 order.
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, id);
                }

                LocalDate localDate = (LocalDate) data;
                InstantConverter converter = loader.timeConverter;
                converter.getClass();
                String dateString = null;
                // A null date skips formatting and binds NULL; otherwise the date is written as
                // text using InstantConverter.DATE_FORMATTER.
                if (localDate != null) {
                    dateString = localDate.format(InstantConverter.DATE_FORMATTER);
                }
                if (dateString == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, dateString);
                }

                RoomDatabase db = loader.database;
                db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    loader.database.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                    dateUpdate.release(statement);
                }
                break;
            }
        }
    }

    @Override
    public final Object call() {
        switch (kind) {
            // Kinds 0 and 1 return null, since the update yields no value.
            case 0:
            case 1:
                executeUpdate();
                return null;

            // This branch never returns normally: after the calls on owner and its fields, it
            // always throws.
            default: {
                e4_2 client = (e4_2) owner;
                client.a.c();
                k3_2 logger = client.a.B;
                u5_2.H(logger);
                logger.r();
                throw new IllegalStateException("Unexpected call on client side");
            }
        }
    }
}
