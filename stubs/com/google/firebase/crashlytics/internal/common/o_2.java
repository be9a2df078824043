package com.google.firebase.crashlytics.internal.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Minified name of Firebase Crashlytics' data-collection state (Firebase is not served here), as
 * project code (App.kt, app.database.TaskDispatcher) uses it: c whether the manifest set
 * collection, e the app, i the collection choice (b() reads it, on when unset), d its preferences,
 * f the task lock, g and h the task source that completes when reports may be sent, b whether that
 * task is resolved; a reads the manifest's choice.
 */
public final class o_2 {

    public boolean c;
    public Object e;
    public Boolean i;
    public Object d;
    public final Object f = new Object();
    public Object g = new b5.h_2();
    public Object h;
    public boolean b;

    public Boolean a(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData == null || !metaData.containsKey("firebase_crashlytics_collection_enabled")) {
                return null;
            }
            return Boolean.valueOf(metaData.getBoolean("firebase_crashlytics_collection_enabled"));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public boolean b() {
        return i != null ? i.booleanValue() : true;
    }
}
