/*
 * Lock action that carries a non-null throwable. The throwable decides its equality, hash and
 * text.
 */
package com.bravenex.branevel.redux;

import kotlin.jvm.internal.Intrinsics;

public final class ImagesDownloadFailedAction extends LockAction {
    public final Throwable throwable;

    public ImagesDownloadFailedAction(Throwable throwable) {
        super();
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImagesDownloadFailedAction)) {
            return false;
        }
        ImagesDownloadFailedAction other = (ImagesDownloadFailedAction) o;
        // Throwable keeps Object's identity equals. Unless the throwable's class overrides it, two
        // actions are equal only when they hold the same instance.
        if (!Intrinsics.areEqual(throwable, other.throwable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return throwable.hashCode();
    }

    @Override
    public final String toString() {
        // The text shows the throwable's toString, not its stack trace.
        return "ImagesDownloadFailed(throwable=" + throwable + ")";
    }
}
