package androidx.biometric;

import android.app.KeyguardManager;
import android.content.Context;

/** Minified name of AndroidX Biometric's keyguard helpers (package-private there): a the keyguard manager, b whether the device is secured by a PIN, pattern or password. */
public final class f0_2 {
    private f0_2() {
    }

    public static KeyguardManager a(Context context) {
        return (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
    }

    public static boolean b(KeyguardManager manager) {
        return manager.isDeviceSecure();
    }
}
