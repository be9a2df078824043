package com.bumptech.glide;

import android.graphics.Typeface;
import android.os.Build;

import androidx.biometric.BiometricManager;

/**
 * Minified (R8-merged) class; as the code uses it here, ResourcesCompat's font callback: p is
 * onFontRetrieved. Owners of other uses add their members.
 */
public abstract class c_2 {
    public abstract void p(Typeface typeface);

    /**
     * BiometricManager's check of the authenticators a prompt allows (merged here): none (0), a
     * strong or weak biometric, either of these with the device credential, or the device
     * credential alone from API 30.
     */
    public static boolean n(int authenticators) {
        switch (authenticators) {
            case BiometricManager.Authenticators.BIOMETRIC_STRONG:
            case BiometricManager.Authenticators.BIOMETRIC_WEAK:
            case BiometricManager.Authenticators.BIOMETRIC_STRONG | BiometricManager.Authenticators.DEVICE_CREDENTIAL:
            case BiometricManager.Authenticators.BIOMETRIC_WEAK | BiometricManager.Authenticators.DEVICE_CREDENTIAL:
                return true;
            case BiometricManager.Authenticators.DEVICE_CREDENTIAL:
                return Build.VERSION.SDK_INT >= 30;
            default:
                return authenticators == 0;
        }
    }

    /** BiometricManager's check whether the authenticators allow the device credential. */
    public static boolean l(int authenticators) {
        return (authenticators & BiometricManager.Authenticators.DEVICE_CREDENTIAL) != 0;
    }
}
