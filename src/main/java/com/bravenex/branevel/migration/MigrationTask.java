/*
 * Runs one of two migration steps as an RxJava Action, chosen by mode: 0 re-encrypts the old
 * settings into their file and sets the migrated flag, and any other value copies the pin and
 * login switches into EncryptedPreferences, then clears them from OldSettingsManager. Both steps
 * read and change the same OldSettingsManager held by the OldLoxxMigration. If the copy step ran
 * first, the fields it cleared are missing from the file that mode 0 writes.
 */
package com.bravenex.branevel.migration;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.bravenex.branevel.preference.EncryptedPreferences;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONObject;

import io.reactivex.functions.Action;

public final class MigrationTask implements Action {
    /**
     * Any value other than 0 takes the default branch.
     */
    public final int mode;
    public final OldLoxxMigration migration;

    public MigrationTask(OldLoxxMigration oldloxxmigration, int i) {
        this.mode = i;
        this.migration = oldloxxmigration;
    }

    @Override
    public final void run() {
        // Stays 1 unless calling a() on the library throws anything; 0 makes the write below fail
        // with an exception instead.
        int i = 1;
        int i10 = this.mode;
        OldLoxxMigration oldloxxmigration = this.migration;
        switch (i10) {
            case 0:
                // Writes the remaining old settings back to the encrypted file and marks the migration as done
                Intrinsics.checkNotNullParameter(oldloxxmigration, "this$0");
                OldSettingsManager oldsettingsmanager = oldloxxmigration.oldSettings;
                Context context = oldsettingsmanager.context;

                try {
                    // Same file name that OldSettingsManager.load reads, so a later load sees what
                    // is written here.
                    File file = new File(context.getFilesDir(), "temp7ds5.txt");
                    JSONObject json = oldsettingsmanager.toJson();

                    n.a_2 keyChain = new n.a_2(context);
                    com.facebook.crypto.util.b_2 nativeCryptoLibrary = new com.facebook.crypto.util.b_2();
                    l3.a_2 fileCrypto = new l3.a_2(keyChain, nativeCryptoLibrary);

                    try {
                        nativeCryptoLibrary.a();
                    } catch (Throwable th) {
                        i = 0;
                    }
                    if (i != 0) {
                        // Mode 0 is Context.MODE_PRIVATE, which replaces any earlier content of
                        // the file rather than appending to it.
                        try (FileOutputStream fileOutputStream = context.openFileOutput(file.getName(), 0)) {
                            o3.b_2 encryptingStream = fileCrypto.a(fileOutputStream, new l3.b_2());
                            encryptingStream.write(json.toString().getBytes());
                            encryptingStream.close();
                            yd.a_2.h(new Object[0]);
                            json.toString();
                            yd.a_2.h();
                        }
                    } else {
                        throw new Exception("No crypto!");
                    }
                } catch (Exception e10) {
                    yd.b_2.a();
                }
                EncryptedPreferences encryptedpreferences = oldloxxmigration.loxxPreferences;
                                encryptedpreferences.setOldDataMigrated(Boolean.TRUE);
                yd.a_2.f(new Object[0]);
                return;
            default:
                // Copies the old pin and login settings into the new preferences; autologin and fingerprint exclude each other
                Intrinsics.checkNotNullParameter(oldloxxmigration, "this$0");
                OldSettingsManager oldsettingsmanager2 = oldloxxmigration.oldSettings;
                String str = oldsettingsmanager2.pin;
                EncryptedPreferences encryptedpreferences2 = oldloxxmigration.loxxPreferences;
                if (str != null) {
                    encryptedpreferences2.setPin(str);
                    // Nulled after copying so that toJson leaves the key out, because org.json put
                    // removes a key whose value is null.
                    oldsettingsmanager2.pin = null;
                }
                Boolean bool = oldsettingsmanager2.autologin;
                if (bool != null) {
                    boolean booleanValue = bool.booleanValue();
                    encryptedpreferences2.setAutoLogin(Boolean.valueOf(booleanValue));
                    // Example: if autologin and fingerprintAuth are both true, the calls are
                    // setAutoLogin(true), setFingerprint(false), then setFingerprint(true),
                    // setAutoLogin(false), so fingerprint wins because it is handled second.
                    if (booleanValue) {
                        encryptedpreferences2.setFingerprint(Boolean.FALSE);
                    }
                    oldsettingsmanager2.autologin = null;
                }
                Boolean bool2 = oldsettingsmanager2.fingerprintAuth;
                if (bool2 != null) {
                    boolean booleanValue2 = bool2.booleanValue();
                    encryptedpreferences2.setFingerprint(Boolean.valueOf(booleanValue2));
                    if (booleanValue2) {
                        encryptedpreferences2.setAutoLogin(Boolean.FALSE);
                    }
                    oldsettingsmanager2.fingerprintAuth = null;
                }
                // An empty list makes a later toJson write an empty infos array.
                oldsettingsmanager2.centralInfos.clear();
                return;
        }
    }
}
