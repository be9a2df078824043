/*
 * Carries three required string navigation arguments, link, headline and accent, for a web view
 * screen and rebuilds them from a Bundle. fromBundle rejects a missing key or a null value for any
 * of them, so every instance it builds holds three non-null strings; equals, hashCode and toString
 * all cover the three fields.
 */
package com.bravenex.branevel.fragment.webview;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewFragmentArgs implements NavArgs {
    public final String link;
    public final String headline;
    public final String accent;

    public WebViewFragmentArgs(String link, String headline, String accent) {
        this.link = link;
        this.headline = headline;
        this.accent = accent;
    }

    /**
     * Checks link, then headline, then accent, and throws IllegalArgumentException at the first
     * problem, with a message that tells a missing key apart from a key stored with a null value;
     * a bundle holding link and headline but no accent key fails on the accent message.
     */
    public static final WebViewFragmentArgs fromBundle(Bundle bundle) {
        String link;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader before any key is read, so unparcelling the bundle uses this app's
        // classes.
        bundle.setClassLoader(WebViewFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("link")) {
            link = bundle.getString("link");
            if (link == null) {
                throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue");
        }
        if (!bundle.containsKey("headline")) {
            throw new IllegalArgumentException("Required argument \"headline\" is missing and does not have an android:defaultValue");
        }
        String headline = bundle.getString("headline");
        if (headline == null) {
            throw new IllegalArgumentException("Argument \"headline\" is marked as non-null but was passed a null value.");
        } else if (!bundle.containsKey("accent")) {
            throw new IllegalArgumentException("Required argument \"accent\" is missing and does not have an android:defaultValue");
        } else {
            String accent = bundle.getString("accent");
            if (accent != null) {
                return new WebViewFragmentArgs(link, headline, accent);
            }
            throw new IllegalArgumentException("Argument \"accent\" is marked as non-null but was passed a null value.");
        }
    }

    public int hashCode() {
        // Combines the string hashes as (link*31 + headline)*31 + accent, wrapping on int
        // overflow; it calls hashCode on each field directly, so it relies on the non-null values
        // that fromBundle guarantees and the constructor does not check.
        return (((this.link.hashCode() * 31) + this.headline.hashCode()) * 31) + this.accent.hashCode();
    }

    public String toString() {
        return "WebViewFragmentArgs(link=" + this.link + ", headline=" + this.headline + ", accent=" + this.accent + ")";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebViewFragmentArgs)) {
            return false;
        }
        WebViewFragmentArgs webViewFragmentArgs = (WebViewFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.link, webViewFragmentArgs.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headline, webViewFragmentArgs.headline)) {
            return false;
        }
        return Intrinsics.areEqual(this.accent, webViewFragmentArgs.accent);
    }
}
