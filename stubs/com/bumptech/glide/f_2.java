package com.bumptech.glide;

import android.content.Context;

import com.bravenex.branevel.R;

/**
 * Minified (R8-merged) class; as the code uses it here, AndroidX Biometric's error strings: d the
 * message shown for a fingerprint error code (hardware missing or unavailable, no fingerprints,
 * canceled, locked out; any other code the default message).
 */
public final class f_2 {
    private f_2() {
    }

    public static String d(Context context, int code) {
        switch (code) {
            case 1:
                return context.getString(R.string.fingerprint_error_hw_not_available);
            case 7:
            case 9:
                return context.getString(R.string.fingerprint_error_lockout);
            case 10:
                return context.getString(R.string.fingerprint_error_user_canceled);
            case 11:
                return context.getString(R.string.fingerprint_error_no_fingerprints);
            case 12:
                return context.getString(R.string.fingerprint_error_hw_not_present);
            default:
                return context.getString(R.string.default_error_msg);
        }
    }
}
