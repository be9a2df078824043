/*
 * Immutable action pairing a bitmap uri with the Throwable that ended its download; both are
 * required at construction, and equality and hashing cover both fields.
 */
package com.bravenex.branevel.redux;

import kotlin.jvm.internal.Intrinsics;

/**
 * Download a bitmap failed
 */
public final class BitmapFailed extends LockAction {
	public final String uri;
	public final Throwable throwable;

	public BitmapFailed(String uri, Throwable throwable) {
		// A null for either argument is rejected here, so hashCode can call both fields without
		// null checks.
		Intrinsics.checkNotNullParameter(uri, "uri");
		Intrinsics.checkNotNullParameter(throwable, "throwable");
		this.uri = uri;
		this.throwable = throwable;
	}

	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof BitmapFailed)) {
			return false;
		}
		BitmapFailed bitmapFailed = (BitmapFailed) object;
		String uri = bitmapFailed.uri;
		if (!Intrinsics.areEqual(this.uri, uri)) {
			return false;
		}
		// Throwable does not override equals, so unless a subclass does, this matches only the
		// very same exception instance.
		if (!Intrinsics.areEqual(throwable, bitmapFailed.throwable)) {
			return false;
		}
		return true;
	}

	public final int hashCode() {
		int uriHash = uri.hashCode() * 31;
		return throwable.hashCode() + uriHash;
	}

	public final String toString() {
		StringBuilder stringBuilder = new StringBuilder("BitmapFailed(uri=");
		stringBuilder.append(uri);
		stringBuilder.append(", throwable=");
		stringBuilder.append(throwable);
		stringBuilder.append(')');
		return stringBuilder.toString();
	}
}
