/*
 * Decides whether the old settings still need migrating and builds the Completable that carries
 * out the migration, using the migrated flag in EncryptedPreferences as the guard.
 */
package com.bravenex.branevel.migration;

import kotlin.jvm.internal.Intrinsics;

import com.bravenex.ipcamapi.cameras.DispatchCallable;
import com.bravenex.branevel.fragment.autologin.CallbackAdapter;
import com.bravenex.branevel.preference.EncryptedPreferences;
import com.bravenex.branevel.repository.CentralRepository;

import io.reactivex.Completable;

public final class OldLoxxMigration {
    public final OldSettingsManager oldSettings;
    public final CentralRepository centralRepository;
    public final EncryptedPreferences loxxPreferences;

    public OldLoxxMigration(OldSettingsManager oldSettingsManager, CentralRepository centralRepository, EncryptedPreferences encryptedPreferences) {
        Intrinsics.checkNotNullParameter(oldSettingsManager, "oldSettingsManager");
        Intrinsics.checkNotNullParameter(centralRepository, "centralRepository");
        Intrinsics.checkNotNullParameter(encryptedPreferences, "loxxPreferences");
        this.oldSettings = oldSettingsManager;
        this.centralRepository = centralRepository;
        this.loxxPreferences = encryptedPreferences;
    }

    /**
     * Returns Completable.complete() without touching the old file when oldDataMigrated is already true; otherwise
     * MigrationTask mode 0, which sets that flag, runs last on completion.
     */
    public final io.reactivex.Completable tryToMigrate() {
        EncryptedPreferences loxxPreferences2 = this.loxxPreferences;
        // The flag is read when tryToMigrate is called, not when the result is subscribed, so a
        // flag set in between does not stop the deferred work.
        if (loxxPreferences2.getOldDataMigrated().booleanValue()) {
            return io.reactivex.Completable.complete();
        }
        // defer holds back the DispatchCallable work until subscription; errors the handler
        // accepts turn into completion, and because doOnComplete comes after onErrorComplete,
        // MigrationTask mode 0 also runs after such an error.
        return Completable.defer(new DispatchCallable(this, 3)).onErrorComplete(new CallbackAdapter(20, error -> new TryToMigrateErrorHandler(this).invoke((Throwable) error))).doOnComplete(new MigrationTask(this, 0));
    }
}
