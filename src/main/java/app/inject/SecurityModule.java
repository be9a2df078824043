package app.inject;

import javax.inject.Provider;

import android.app.Application;
import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;

import androidx.security.crypto.EncryptedSharedPreferences$PrefKeyEncryptionScheme;
import androidx.security.crypto.EncryptedSharedPreferences$PrefValueEncryptionScheme;

import app.color.StringHelpers;

import b5.j_2;

import com.bravenex.branevel.migration.OldSettingsManager;
import com.bravenex.branevel.preference.AppPreferences;
import com.bravenex.branevel.preference.EncryptedPreferences;
import com.bravenex.branevel.preference.PreferenceDelegate;
import com.bravenex.branevel.repository.CentralOperations;
import com.google.android.gms.internal.mlkit_vision_barcode.r9_2;
import com.google.crypto.tink.Aead;
import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.daead.DeterministicAeadConfig;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;
import com.branevel.api.dto.LoxxCentral;

import java.io.File;
import java.security.KeyStore;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

import kotlin.reflect.l_2;

import security.CryptoProvider;

/**
 * kind picks the product and the type module must have. Kinds 0 to 2 expect an ApplicationModule
 * and any other kind an r9_2. Case 1 also needs the provider to yield a CryptoProvider. A
 * mismatched pairing throws ClassCastException.
 */
public final class SecurityModule implements Provider {
    public final Object module;

    public final Provider provider;

    public final int kind;

    public SecurityModule(Object object, Provider provider, int kind) {
        this.kind = kind;
        module = object;
        this.provider = provider;
    }

    @Override
    public final Object get() {

        // Key store, Tink and file calls throw checked exceptions. Everything is caught and
        // rethrown unwrapped below.
        try {
            int kind = this.kind;
            Provider provider = this.provider;
            Object object = this.module;

            switch (kind) {
                case 0: {
                    ApplicationModule applicationModule = (ApplicationModule) object;
                    Application app = (Application) provider.get();
                    applicationModule.getClass();
                    j_2.m(app, "app");

                    return app;
                }

                case 1: {
                    ApplicationModule applicationModule = (ApplicationModule) object;
                    CryptoProvider cryptoService = (CryptoProvider) provider.get();
                    applicationModule.getClass();

                    j_2.m(cryptoService, "cryptoService");

                    // The spec is checked before use. Any mismatch throws IllegalArgumentException
                    // before a key or file is touched.
                    KeyGenParameterSpec spec = androidx.security.crypto.c_2.a;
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
                        // The Android key store takes no stream or password, and load(null) must
                        // run before the alias lookup.
                        keyStore.load(null);
                        // Generates the master key only when the alias is absent. Later calls
                        // reuse the stored key, which both keysets below are wrapped with.
                        if (!keyStore.containsAlias(keyAlias)) {
                            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                            keyGenerator.init(spec);
                            keyGenerator.generateKey();
                        }

                        String masterKeyAlias = spec.getKeystoreAlias();
                        j_2.l(masterKeyAlias, "getOrCreate(MasterKeys.AES256_GCM_SPEC)");
                        // Both keysets and the encrypted entries live in this one preferences
                        // file. Renaming it leaves the existing keysets and data unreachable.
                        String prefFileName = "EncryptedLoxxPreference";
                        EncryptedSharedPreferences$PrefKeyEncryptionScheme prefKeyEncScheme = EncryptedSharedPreferences$PrefKeyEncryptionScheme.AES256_SIV;
                        EncryptedSharedPreferences$PrefValueEncryptionScheme prefValueEncScheme = EncryptedSharedPreferences$PrefValueEncryptionScheme.AES256_GCM;

                        // Both Tink configs must be registered before getPrimitive below, or no
                        // primitive for these key types can be created.
                        DeterministicAeadConfig.register();
                        AeadConfig.register();

                        String keysetName = "__androidx_security_crypto_encrypted_prefs_key_keyset__";
                        // Names use the deterministic scheme, so the same preference name always
                        // encrypts to the same stored key and lookups still match. Values use
                        // randomized AEAD.
                        AndroidKeysetManager.Builder manager = new AndroidKeysetManager.Builder()
                                .withKeyTemplate(prefKeyEncScheme.s);

                        Application context = applicationModule.application;
                        // Loads the keyset from the preferences file, or creates and stores one,
                        // encrypted with the key store master key named in the URI.
                        KeysetHandle keyKeysetHandle = manager.withSharedPref(context, keysetName, prefFileName)
                                .withMasterKeyUri((new StringBuilder()).append("android-keystore://").append(masterKeyAlias).toString())
                                .build()
                                .getKeysetHandle();
                        // A separate entry name keeps the value keyset from overwriting the name
                        // keyset in the shared file.
                        String valueKeysetName = "__androidx_security_crypto_encrypted_prefs_value_keyset__";

                        KeysetHandle valueKeysetHandle = (new AndroidKeysetManager.Builder())
                                .withKeyTemplate(prefValueEncScheme.s)
                                .withSharedPref(context, valueKeysetName, prefFileName)
                                .withMasterKeyUri((new StringBuilder()).append("android-keystore://").append(masterKeyAlias).toString())
                                .build()
                                .getKeysetHandle();

                        DeterministicAead deterministicAead = (DeterministicAead) keyKeysetHandle.getPrimitive(DeterministicAead.class);
                        Aead aead = (Aead) valueKeysetHandle.getPrimitive(Aead.class);
                        androidx.security.crypto.b_2 encPrefs = new androidx.security.crypto.b_2(
                                context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE),
                                aead,
                                deterministicAead
                        );

                        EncryptedPreferences loxxPrefs = new EncryptedPreferences(encPrefs);

                        File filedir = context.getFilesDir();

                        // Points at the legacy unencrypted preferences file, which sits in
                        // shared_prefs next to the files directory.
                        File loxxSharedPref = new File(StringHelpers.concatStrings(
                                filedir != null ? filedir.getParent() : null,
                                "/shared_prefs/loxx.xml")
                        );

                        // migrate the legacy unencrypted settings once, then drop them
                        if (loxxSharedPref.exists()) {
                            AppPreferences oldSettings = new AppPreferences(cryptoService, context);

                            l_2[] property = AppPreferences.delegatedProperties;
                            String pin = (String) oldSettings.pin.getValue(oldSettings, property[1]);
                            String password = (String) oldSettings.databasePassphrase.getValue(oldSettings, property[2]);

                            // Values are copied only when both pin and passphrase exist. Otherwise
                            // nothing is copied, but the legacy file is still cleared and deleted
                            // below.
                            if (pin != null && password != null) {
                                // Old and new delegatedProperties must keep matching indexes. Each
                                // value is read with property[i] and written with newProps[i].
                                l_2[] newProps = EncryptedPreferences.delegatedProperties;
                                l_2 prop = newProps[2];
                                Object value = password;

                                loxxPrefs.databasePassphrase.setValue(loxxPrefs, prop, value);

                                boolean gdprAccepted = (Boolean) oldSettings.gdprAccepted.getValue(oldSettings, property[0]);
                                prop = newProps[0];
                                value = gdprAccepted;
                                loxxPrefs.gdprAccepted.setValue(loxxPrefs, prop, value);
                                prop = newProps[1];
                                value = pin;
                                loxxPrefs.pin.setValue(loxxPrefs, prop, value);

                                boolean fingerprintEnabled = (Boolean) oldSettings.fingerprint.getValue(oldSettings, property[3]);
                                prop = newProps[3];
                                value = fingerprintEnabled;
                                PreferenceDelegate fingerPrint = loxxPrefs.fingerprint;
                                fingerPrint.setValue(loxxPrefs, prop, value);
                                // Fingerprint and auto-login end up mutually exclusive. With both
                                // on in the old file, fingerprint is copied as true, auto-login is
                                // then copied as true, and the check below resets fingerprint to
                                // false. Auto-login wins.
                                PreferenceDelegate autoLogin = loxxPrefs.autoLogin;
                                value = false;

                                if (fingerprintEnabled) {
                                    autoLogin.setValue(loxxPrefs, newProps[4], value);
                                }

                                boolean autoLoginEnabled = (Boolean) oldSettings.autoLogin.getValue(oldSettings, property[4]);
                                autoLogin.setValue(loxxPrefs, newProps[4], autoLoginEnabled);

                                if (autoLoginEnabled) {
                                    fingerPrint.setValue(loxxPrefs, newProps[3], false);
                                }

                                String username = (String) oldSettings.username.getValue(oldSettings, property[5]);
                                prop = newProps[5];
                                value = username;
                                loxxPrefs.username.setValue(loxxPrefs, prop, value);

                                String headerImage = (String) oldSettings.headerImage.getValue(oldSettings, property[6]);
                                prop = newProps[6];
                                value = headerImage;
                                loxxPrefs.headerImage.setValue(loxxPrefs, prop, value);

                                boolean collectCrashData = (Boolean) oldSettings.collectCrashData.getValue(oldSettings, property[7]);
                                prop = newProps[7];
                                value = collectCrashData;
                                loxxPrefs.collectCrashData.setValue(loxxPrefs, prop, value);

                                boolean collectAppMetrics = (Boolean) oldSettings.collectAppMetrics.getValue(oldSettings, property[8]);
                                prop = newProps[8];
                                value = collectAppMetrics;
                                loxxPrefs.collectAppMetrics.setValue(loxxPrefs, prop, value);

                                boolean showCentralTutorial = (Boolean) oldSettings.centralTutorial.getValue(oldSettings, property[9]);
                                prop = newProps[9];
                                value = showCentralTutorial;
                                loxxPrefs.centralTutorial.setValue(loxxPrefs, prop, value);

                                boolean showQrTutorial = (Boolean) oldSettings.showQrTutorial.getValue(oldSettings, property[10]);
                                prop = newProps[10];
                                value = showQrTutorial;
                                loxxPrefs.showQrTutorial.setValue(loxxPrefs, prop, value);

                                boolean wasLockUnlockedOnce = (Boolean) oldSettings.wasLockUnlockedOnce.getValue(oldSettings, property[11]);
                                prop = newProps[11];
                                value = wasLockUnlockedOnce;
                                loxxPrefs.wasLockUnlockedOnce.setValue(loxxPrefs, prop, value);

                                // Numbers are read through Number and converted to the int or long
                                // the new store holds.
                                int ratingDialogCount = ((Number) oldSettings.appRatingShowCount.getValue(oldSettings, property[12])).intValue();
                                prop = newProps[12];
                                value = ratingDialogCount;
                                loxxPrefs.appRatingShowCount.setValue(loxxPrefs, prop, value);

                                long ratingDialogTime = ((Number) oldSettings.appRatingLastShownTimeMillis.getValue(oldSettings, property[13])).longValue();
                                prop = newProps[13];
                                value = ratingDialogTime;
                                loxxPrefs.appRatingLastShownTimeMillis.setValue(loxxPrefs, prop, value);

                                boolean migrated = (Boolean) oldSettings.oldDataMigrated.getValue(oldSettings, property[14]);
                                prop = newProps[14];
                                value = migrated;
                                loxxPrefs.oldDataMigrated.setValue(loxxPrefs, prop, value);

                                // This value is read with property[15] and written through
                                // setAutoLoginUserId instead of a delegate.
                                prop = property[15];
                                loxxPrefs.setAutoLoginUserId((String) oldSettings.autoLoginUserId.getValue(oldSettings, prop));

                                boolean isAutologinEnabledByUser = (Boolean) oldSettings.autoLoginEnabledByUser.getValue(oldSettings, property[16]);
                                prop = newProps[16];
                                value = isAutologinEnabledByUser;
                                loxxPrefs.autoLoginEnabledByUser.setValue(loxxPrefs, prop, value);

                            }

                            // commit writes synchronously, so the old values are cleared before
                            // the file is removed. Because the block is gated only on the file
                            // existing, it runs again on the next call if the delete does not
                            // succeed.
                            oldSettings.edit().clear().commit();
                            loxxSharedPref.delete();

                        }

                        // Every kind 1 call rebuilds the keysets and the preference wrapper. Only
                        // the master key is reused.
                        return loxxPrefs;

                    }

                }

                case 2: {
                    ApplicationModule applicationModule = (ApplicationModule) object;
                    Context context = (Context) provider.get();
                    applicationModule.getClass();

                    j_2.m(context, "applicationContext");

                    return new OldSettingsManager(context);

                }

                // Any kind above 2 lands here, and module must then be an r9_2.
                default: {
                    r9_2 repositoryModule = (r9_2) object;
                    LoxxCentral loxxCentral = (LoxxCentral) provider.get();
                    repositoryModule.getClass();
                    j_2.m(loxxCentral, "loxxCentral");
                    return new CentralOperations(loxxCentral);

                }

            }
        } catch (Throwable throwable) {
            // Checked exceptions leave get() unwrapped even though it declares none.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
