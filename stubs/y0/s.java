package y0;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Minified name of Room's RoomDatabase (androidx.room 2.6.1). Extends the real class: the real
 * callbacks are forwarded to the minified ones LoxxDatabase_Impl overrides (d clearAllTables, e
 * createInvalidationTracker, f createOpenHelper, g auto migrations, h auto migration specs, i type
 * converters), and the minified calls hand on to the real members. Field d is the open helper
 * that createOpenHelper made, as Room keeps it. onCreated, onOpened and onDestructiveMigration are
 * the steps Room's generated open delegate takes on the database (y0.u_2 calls them).
 */
public abstract class s extends RoomDatabase {

    public SupportSQLiteOpenHelper d;

    public abstract void d();

    public abstract InvalidationTracker e();

    public abstract SupportSQLiteOpenHelper f(DatabaseConfiguration configuration);

    public abstract List g();

    public abstract Set h();

    public abstract Map i();

    @Override
    public void clearAllTables() {
        d();
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return e();
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        d = f(configuration);
        return d;
    }

    @Override
    public List getAutoMigrations(Map autoMigrationSpecs) {
        return g();
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return h();
    }

    @Override
    protected Map getRequiredTypeConverters() {
        return i();
    }

    /** assertNotMainThread */
    public final void a() {
        assertNotMainThread();
    }

    /** beginTransaction */
    public final void c() {
        beginTransaction();
    }

    /** endTransaction */
    public final void j() {
        endTransaction();
    }

    /** setTransactionSuccessful */
    public final void l() {
        setTransactionSuccessful();
    }

    public final void onCreated(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onCreate(db);
            }
        }
    }

    public final void onOpened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onOpen(db);
            }
        }
    }

    public final void onDestructiveMigration(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }
}
