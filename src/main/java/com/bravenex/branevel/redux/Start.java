/*
 * Immutable SelectAction carrying one ICVideoSourceURL. Equality, hash and string form all derive
 * from that URL object, so two instances with equal URLs compare equal.
 */
package com.bravenex.branevel.redux;

import kotlin.jvm.internal.Intrinsics;
import com.bravenex.ipcamapi.data.ICVideoSourceURL;

public final class Start extends SelectAction {

    public final ICVideoSourceURL url;
    public Start(final ICVideoSourceURL url) {
        // A null URL is rejected with an exception, so hashCode can dereference it safely.
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Start)) return false;
        Start that = (Start) o;
        if (!Intrinsics.areEqual(url, that.url)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return url.hashCode();
    }

    @Override
    public final String toString() {
        return "Start(url=" + url + ")";
    }
}
