/*
 * Supplies four security and settings objects by kind, all inside one try block that rethrows any
 * failure unchanged. Kind 0 returns the Application from the provider, 2 builds an
 * OldSettingsManager and any other kind a CentralOperations over a LoxxCentral. Kind 1 is the main
 * path: it makes sure an AES-256 GCM master key exists in the Android key store, opens the
 * encrypted preferences file with it, and, if the old plain settings file is still present, copies
 * its values across before wiping and deleting it.
 */
package app.inject;

import javax.inject.Provider;

import android.app.Application;
import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import app.color.StringHelpers;

import kotlin.jvm.internal.Intrinsics;

import com.bravenex.branevel.migration.OldSettingsManager;
import com.bravenex.branevel.preference.AppPreferences;
import com.bravenex.branevel.preference.EncryptedPreferences;
import com.bravenex.branevel.repository.CentralOperations;
import com.google.android.gms.internal.mlkit_vision_barcode.r9_2;
import com.branevel.api.dto.LoxxCentral;

import java.io.File;
import java.security.KeyStore;
import java.util.Arrays;

import javax.crypto.KeyGenerator;


import security.CryptoProvider;

public final class SecurityModule implements Provider {
    /**
     * Held as Object because kinds 0 to 2 cast it to ApplicationModule while other kinds cast it
     * to r9_2; a mismatch fails with ClassCastException.
     */
    public final Object module;

    /**
     * Its expected type also depends on kind: Application, CryptoProvider, Context or LoxxCentral
     * for kinds 0, 1, 2 and the rest respectively.
     */
    public final Provider provider;

    public final int kind;

    public SecurityModule(Object object, Provider provider, int kind) {
        this.kind = kind;
        module = object;
        this.provider = provider;
    }

    @Override
    public final Object get() {

        try {
            int kind = this.kind;
            Provider provider = this.provider;
            Object object = this.module;

            switch (kind) {
                case 0: {
                    ApplicationModule applicationModule = (ApplicationModule) object;
                    // Returns the provider's Application after a null check; the stored
                    // ApplicationModule is only checked for null.
                    Application app = (Application) provider.get();
                    applicationModule.getClass();
                    Intrinsics.checkNotNullParameter(app, "app");

                    return app;
                }

                case 1: {
                    ApplicationModule applicationModule = (ApplicationModule) object;
                    CryptoProvider cryptoService = (CryptoProvider) provider.get();
                    applicationModule.getClass();

                    Intrinsics.checkNotNullParameter(cryptoService, "cryptoService");

                    // These checks reject the spec unless it is a 256-bit key, GCM with no
                    // padding, usable for both encryption and decryption, and not tied to
                    // per-operation user authentication; a failed check throws
                    // IllegalArgumentException before the key store is touched.
                    KeyGenParameterSpec spec = MasterKeys.AES256_GCM_SPEC;
                    if (spec.getKeySize() != 256) {
                        String str = "invalid key size, want 256 bits got ";
                        StringBuilder sb = new StringBuilder(str);
                        sb.append(spec.getKeySize());
                        sb.append(" bits");
                        throw new IllegalArgumentException(sb.toString());
                    } else if (!Arrays.equals(spec.getBlockModes(), new String[]{"GCM"})) {
                        StringBuilder sb = new StringBuilder("invalid block mode, want GCM got ");
                        sb.append(Arrays.toString(spec.getBlockModes()));
                        throw new IllegalArgumentException(sb.toString());
                    } else if (spec.getPurposes() != 3) {
                        StringBuilder sb = new StringBuilder("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got ");
                        sb.append(spec.getPurposes());
                        throw new IllegalArgumentException(sb.toString());
                    } else if (!Arrays.equals(spec.getEncryptionPaddings(), new String[]{"NoPadding"})) {
                        StringBuilder sb = new StringBuilder("invalid padding mode, want NoPadding got ");
                        sb.append(Arrays.toString(spec.getEncryptionPaddings()));
                        throw new IllegalArgumentException(sb.toString());
                    } else if (spec.isUserAuthenticationRequired() && spec.getUserAuthenticationValidityDurationSeconds() < 1) {
                        throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
                    } else {
                        String keyAlias = spec.getKeystoreAlias();
                        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                        // The Android key store must be loaded, with no stream, before
                        // containsAlias can be queried.
                        keyStore.load(null);
                        // The key is generated only when the alias is missing, so later calls
                        // reuse the same master key and the encrypted file stays readable.
                        if (!keyStore.containsAlias(keyAlias)) {
                            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                            keyGenerator.init(spec);
                            keyGenerator.generateKey();
                        }

                        String masterKeyAlias = spec.getKeystoreAlias();
                        Intrinsics.checkNotNullExpressionValue(masterKeyAlias, "getOrCreate(MasterKeys.AES256_GCM_SPEC)");
                        // Changing this name opens a separate file, so values saved under the old
                        // name would no longer be read.
                        String prefFileName = "EncryptedLoxxPreference";
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme prefKeyEncScheme = EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV;
                        EncryptedSharedPreferences.PrefValueEncryptionScheme prefValueEncScheme = EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM;

                        // Both the encrypted file and the legacy path are resolved from the
                        // module's Application, not from the provider.
                        Application context = applicationModule.application;
                        // Names use the deterministic scheme, so the same preference name always
                        // encrypts to the same stored key and lookups still match. Values use
                        // randomized AEAD. Both keysets live in the preferences file, encrypted
                        // with the key store master key.
                        EncryptedSharedPreferences encPrefs = (EncryptedSharedPreferences) EncryptedSharedPreferences.create(
                                prefFileName, masterKeyAlias, context, prefKeyEncScheme, prefValueEncScheme);

                        EncryptedPreferences loxxPrefs = new EncryptedPreferences(encPrefs);

                        File filedir = context.getFilesDir();

                        // Builds the path of the legacy settings file beside the files directory;
                        // for a files directory of /x/app/files the parent is /x/app and the
                        // result is /x/app/shared_prefs/loxx.xml.
                        File loxxSharedPref = new File(StringHelpers.concatStrings(
                                filedir != null ? filedir.getParent() : null,
                                "/shared_prefs/loxx.xml")
                        );

                        // migrate the legacy unencrypted settings once, then drop them
                        if (loxxSharedPref.exists()) {
                            AppPreferences oldSettings = new AppPreferences(cryptoService, context);

                            String pin = oldSettings.getPin();
                            String password = oldSettings.getDatabasePassphrase();

                            // Values are copied only when both a pin and a database passphrase
                            // exist; otherwise nothing is copied, but the old file is still
                            // cleared and deleted below.
                            if (pin != null && password != null) {
                                loxxPrefs.setDatabasePassphrase(password);

                                boolean gdprAccepted = oldSettings.isGdprAccepted();
                                loxxPrefs.setGdprAccepted(gdprAccepted);
                                loxxPrefs.setPin(pin);

                                boolean fingerprintEnabled = oldSettings.getFingerprint();
                                loxxPrefs.setFingerprint(fingerprintEnabled);

                                // Fingerprint and auto-login end up exclusive through write order:
                                // with both old flags true, the writes go fingerprint true,
                                // auto-login false, auto-login true, fingerprint false, leaving
                                // auto-login on and fingerprint off.
                                if (fingerprintEnabled) {
                                    loxxPrefs.setAutoLogin(false);
                                }

                                boolean autoLoginEnabled = oldSettings.getAutoLogin();
                                loxxPrefs.setAutoLogin(autoLoginEnabled);

                                if (autoLoginEnabled) {
                                    loxxPrefs.setFingerprint(false);
                                }

                                String username = oldSettings.getUsername();
                                loxxPrefs.setUsername(username);

                                String headerImage = oldSettings.getHeaderImage();
                                loxxPrefs.setHeaderImage(headerImage);

                                boolean collectCrashData = oldSettings.getCollectCrashData();
                                loxxPrefs.setCollectCrashData(collectCrashData);

                                boolean collectAppMetrics = oldSettings.getCollectAppMetrics();
                                loxxPrefs.setCollectAppMetrics(collectAppMetrics);

                                boolean showCentralTutorial = oldSettings.getCentralTutorial();
                                loxxPrefs.setCentralTutorial(showCentralTutorial);

                                boolean showQrTutorial = oldSettings.getShowQrTutorial();
                                loxxPrefs.setShowQrTutorial(showQrTutorial);

                                boolean wasLockUnlockedOnce = oldSettings.getWasLockUnlockedOnce();
                                loxxPrefs.setWasLockUnlockedOnce(wasLockUnlockedOnce);

                                // The getters return boxed numbers, so they are unboxed through
                                // Number before storing.
                                int ratingDialogCount = ((Number) oldSettings.getAppRatingShowCount()).intValue();
                                loxxPrefs.setAppRatingShowCount(ratingDialogCount);

                                long ratingDialogTime = ((Number) oldSettings.getAppRatingLastShownTimeMillis()).longValue();
                                loxxPrefs.setAppRatingLastShownTimeMillis(ratingDialogTime);

                                boolean migrated = oldSettings.getOldDataMigrated();
                                loxxPrefs.setOldDataMigrated(migrated);

                                loxxPrefs.setAutoLoginUserId(oldSettings.getAutoLoginUserId());

                                boolean isAutologinEnabledByUser = oldSettings.getAutoLoginEnabledByUser();
                                loxxPrefs.setAutoLoginEnabledByUser(isAutologinEnabledByUser);

                            }

                            // commit writes synchronously, so the old values are cleared from disk
                            // before the file itself is removed; once it is deleted, the exists
                            // check skips this block on later calls.
                            oldSettings.edit().clear().commit();
                            loxxSharedPref.delete();

                        }

                        return loxxPrefs;

                    }

                }

                case 2: {
                    ApplicationModule applicationModule = (ApplicationModule) object;
                    Context context = (Context) provider.get();
                    applicationModule.getClass();

                    Intrinsics.checkNotNullParameter(context, "applicationContext");

                    return new OldSettingsManager(context);

                }

                default: {
                    r9_2 repositoryModule = (r9_2) object;
                    LoxxCentral loxxCentral = (LoxxCentral) provider.get();
                    repositoryModule.getClass();
                    Intrinsics.checkNotNullParameter(loxxCentral, "loxxCentral");
                    return new CentralOperations(loxxCentral);

                }

            }
        } catch (Throwable throwable) {
            // get() cannot declare checked exceptions such as those from KeyStore or KeyGenerator,
            // so they pass through rethrow; the throw keyword only tells the compiler this path
            // ends, since rethrow never returns.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is.
        throw (T) thrown;
    }
}
