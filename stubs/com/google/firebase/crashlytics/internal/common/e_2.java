package com.google.firebase.crashlytics.internal.common;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Minified name of Firebase Crashlytics' report file filter (Firebase is not served here); it
 * takes every file of the directory it is given.
 */
public final class e_2 implements FilenameFilter {

    @Override
    public boolean accept(File dir, String name) {
        return true;
    }
}
