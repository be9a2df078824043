/*
 * Serves as a factory that a dependency graph calls through get(): kind picks what it builds and
 * how the two providers' values are cast, so first and second must yield the types the chosen
 * branch expects, else a ClassCastException follows. For the database, the passphrase is read,
 * made if needed and stored before Room is built, so every later call opens the same file with the
 * same key.
 */
package app.coroutines;

import android.app.Application;
import android.util.Base64;

import androidx.room.Room;

import kotlin.jvm.internal.Intrinsics;

import com.bravenex.branevel.database.LoxxDatabase;
import com.bravenex.branevel.preference.EncryptedPreferences;
import com.bravenex.ipcamapi.managers.CameraControllerManager;
import com.bravenex.ipcamapi.managers.RxCameraModelsManager;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.inject.Provider;

import net.sqlcipher.database.SupportFactory;

import scheduling.SchedulerProvider;

/**
 * Builds a new object from two providers on every call: kind 0 the camera library's
 * CameraControllerManager, any other kind the app's encrypted database, opened with the passphrase
 * kept in the encrypted preferences (made once, at the first start).
 */
public final class CryptoProvider implements Provider {
    public final Object module;
    public final Provider first;
    public final Provider second;
    public final int kind;

    public CryptoProvider(Object module, Provider first, Provider second, int kind) {
        this.kind = kind;
        this.module = module;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object get() {
        // Throws a NullPointerException for a null module before either branch runs; beyond this
        // check the module is never read.
        Intrinsics.checkNotNull(this.module);
        switch (this.kind) {
            case 0: {
                RxCameraModelsManager modelsManager = (RxCameraModelsManager) this.first.get();
                SchedulerProvider schedulers = (SchedulerProvider) this.second.get();
                return new CameraControllerManager(modelsManager, schedulers);
            }
            default: {
                Application application = (Application) this.first.get();
                EncryptedPreferences preferences = (EncryptedPreferences) this.second.get();
                String passphrase = preferences.getDatabasePassphrase();
                // Null means no passphrase was stored yet. 32 random bytes in Base64 without line
                // breaks give a 44-character ASCII string, so the SupportFactory gets 44 bytes. It
                // is saved before the build so that later calls reuse it rather than make a new
                // one.
                if (passphrase == null) {
                    byte[] secret = new byte[32];
                    new SecureRandom().nextBytes(secret);
                    passphrase = Base64.encodeToString(secret, Base64.NO_WRAP);
                    preferences.setDatabasePassphrase(passphrase);
                }
                return Room.databaseBuilder(application, LoxxDatabase.class, "loxx.db")
                        .openHelperFactory(new SupportFactory(passphrase.getBytes(StandardCharsets.UTF_8)))
                        .build();
            }
        }
    }
}
