/*
 * Looks up the system Vibrator once from the given Application at construction and keeps it in a
 * final field.
 */
package com.bravenex.branevel.manager;

import android.app.Application;
import android.os.Vibrator;

import kotlin.jvm.internal.Intrinsics;

public final class VibratorHolder {

    public final Vibrator vibrator;

    public VibratorHolder (Application application){
        Intrinsics.checkNotNullParameter(application, "app");
        this.vibrator = application.getSystemService(Vibrator.class);
    }
}
