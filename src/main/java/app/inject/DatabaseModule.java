/*
 * Resolves one DAO from a LoxxDatabase per call, with the kind chosen at construction picking
 * which one: 0 hot keys, 1 central, 2 camera, 3 lock, 4 video records and any other value presets.
 * Each get() first asks the database provider for the database, so whether the database is created
 * or reused is up to that provider, not this class. The stored module is only checked for null.
 */
package app.inject;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import com.bravenex.branevel.database.LoxxDatabase;
import dagger.internal.Preconditions;

public final class DatabaseModule implements Provider {

    public final retrofit2.a_2 module;
    /**
     * Must yield a LoxxDatabase; any other object fails with ClassCastException on the cast in
     * get().
     */
    public final Provider databaseProvider;
    public final int kind;

    /**
     * i becomes kind; for example new DatabaseModule(m, db, 3) hands out the lock DAO, while 7 or
     * -1 would hand out the preset DAO.
     */
    public DatabaseModule(retrofit2.a_2 module, Provider provider, int i) {
        this.kind = i;
        this.module = module;
        this.databaseProvider = provider;
    }

    @Override
    public Object get() {
        int kind = this.kind;
        retrofit2.a_2 module = this.module;
        Provider databaseProvider = this.databaseProvider;

        switch (kind) {
            case 0: {
                LoxxDatabase loxxDatabase = (LoxxDatabase) databaseProvider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(loxxDatabase, "loxxDatabase");
                Object obj = loxxDatabase.getHotKeyDao();
                // Throws if the database returns a null DAO, so callers never receive null from
                // this branch.
                Preconditions.checkNotNullFromProvides(obj);
                return obj;
            }
            case 1: {
                LoxxDatabase loxxDatabase = (LoxxDatabase) databaseProvider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(loxxDatabase, "loxxDatabase");
                Object obj = loxxDatabase.getCentralDao();
                Preconditions.checkNotNullFromProvides(obj);
                return obj;
            }
            case 2: {
                LoxxDatabase loxxDatabase = (LoxxDatabase) databaseProvider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(loxxDatabase, "loxxDatabase");
                Object obj = loxxDatabase.getCameraDao();
                Preconditions.checkNotNullFromProvides(obj);
                return obj;
            }
            case 3: {
                LoxxDatabase loxxDatabase = (LoxxDatabase) databaseProvider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(loxxDatabase, "loxxDatabase");
                Object obj = loxxDatabase.getLockDao();
                Preconditions.checkNotNullFromProvides(obj);
                return obj;
            }
            case 4: {
                LoxxDatabase loxxDatabase = (LoxxDatabase) databaseProvider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(loxxDatabase, "loxxDatabase");
                Object obj = loxxDatabase.getVideoRecordDao();
                Preconditions.checkNotNullFromProvides(obj);
                return obj;
            }
            // Catches every kind other than 0 to 4, so a mistyped kind yields the preset DAO
            // rather than an error.
            default: {
                LoxxDatabase loxxDatabase = (LoxxDatabase) databaseProvider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(loxxDatabase, "loxxDatabase");
                Object obj = loxxDatabase.getPresetDao();
                Preconditions.checkNotNullFromProvides(obj);
                return obj;
            }
        }
    }

}
