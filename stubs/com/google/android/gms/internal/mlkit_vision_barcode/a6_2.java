package com.google.android.gms.internal.mlkit_vision_barcode;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import okio.ByteString;

/**
 * R8-merged helper class: l decodes hex (hands on to okio); e finds the activity behind a context.
 */
public final class a6_2 {
    private a6_2() {
    }

    /** The bytes a hex string stands for; throws IllegalArgumentException on other text. */
    public static byte[] l(String hex) {
        return ByteString.decodeHex(hex).toByteArray();
    }

    /** The activity a context is or wraps, or null when there is none. */
    public static Activity e(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
