/*
 * Turns a navigation bundle into the image details screen's two strings and fails at once rather
 * than handing the screen a missing value. The uri is checked before the title, so a bundle that
 * lacks both reports the uri.
 */
package com.bravenex.branevel.fragment.image;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the image details screen: the image's uri and the title shown in the
 * toolbar, under the keys ActionHistoryContainerToImageDetailsFragment writes. Both are required.
 */
public final class ImageDetailsFragmentArgs implements NavArgs {
    @NonNull
    public final String uri;
    @NonNull
    public final String title;

    public ImageDetailsFragmentArgs(@NonNull String uri, @NonNull String title) {
        this.uri = uri;
        this.title = title;
    }

    @NonNull
    public static ImageDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        // The class loader is set before any value is read, so values in the bundle are
        // unparcelled with this app's classes.
        bundle.setClassLoader(ImageDetailsFragmentArgs.class.getClassLoader());
        // A missing key and a key present with a null value fail with different messages; a bundle
        // whose uri is null passes this check and fails just below.
        if (!bundle.containsKey("uri")) {
            throw new IllegalArgumentException("Required argument \"uri\" is missing and does not have an android:defaultValue");
        }
        String uri = bundle.getString("uri");
        if (uri == null) {
            throw new IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("title")) {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        String title = bundle.getString("title");
        if (title == null) {
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        return new ImageDetailsFragmentArgs(uri, title);
    }
}
