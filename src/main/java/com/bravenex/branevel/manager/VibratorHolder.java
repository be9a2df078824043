package com.bravenex.branevel.manager;

import android.app.Application;
import android.os.Vibrator;

import b5.j_2;

public final class VibratorHolder {

    public final Vibrator vibrator;

    public VibratorHolder (Application application){
        j_2.m(application, "app");
        // Looked up once when constructed, so later reads reuse the same service object.
        this.vibrator = application.getSystemService(Vibrator.class);
    }
}
