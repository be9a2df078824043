package com.airbnb.lottie;

import android.content.Context;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.HashMap;

/**
 * Minified name of Lottie's LottieCompositionFactory: its task cache (a), the asset (b) and JSON
 * stream (c) loaders; hands on to LottieCompositionFactory. G reads a view's cacheComposition
 * setting, which the view keeps private.
 */
public final class l_2 {
    /** The loads in progress, by cache key. */
    public static final HashMap a = new HashMap();

    private l_2() {
    }

    public static LottieResult<LottieComposition> b(Context context, String fileName, String cacheKey) {
        return LottieCompositionFactory.fromAssetSync(context, fileName, cacheKey);
    }

    public static LottieResult<LottieComposition> c(InputStream stream, String cacheKey) {
        return LottieCompositionFactory.fromJsonInputStreamSync(stream, cacheKey);
    }

    public static boolean G(LottieAnimationView view) {
        try {
            Field field = LottieAnimationView.class.getDeclaredField("cacheComposition");
            field.setAccessible(true);
            return field.getBoolean(view);
        } catch (ReflectiveOperationException e) {
            return true;
        }
    }
}
