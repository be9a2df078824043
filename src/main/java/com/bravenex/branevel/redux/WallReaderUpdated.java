/*
 * Immutable action reporting a wall reader update with an optional Long openFor; a null value is
 * allowed and handled by equality and hash.
 */
package com.bravenex.branevel.redux;

import kotlin.jvm.internal.Intrinsics;

public final class WallReaderUpdated extends WallReaderAction {
	public final Long openFor;

	public WallReaderUpdated(Long openFor) {
		this.openFor = openFor;
	}

	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof WallReaderUpdated)) {
			return false;
		}
		WallReaderUpdated wallReaderUpdated = (WallReaderUpdated) object;
		// areEqual calls Long.equals, comparing values; == on two boxed Longs would compare
		// references.
		if (!Intrinsics.areEqual(openFor, wallReaderUpdated.openFor)) {
			return false;
		}
		return true;
	}

	public final int hashCode() {
		Long openForValue = openFor;
		// Null hashes to 0; otherwise Long.hashCode folds the high and low 32 bits, so openFor 5
		// hashes to 5.
		return (openForValue == null) ? 0 : openForValue.hashCode();
	}

	public final String toString() {
		StringBuilder stringBuilder = new StringBuilder("WallReaderUpdated(openFor=");
		stringBuilder.append(openFor);
		stringBuilder.append(')');
		return stringBuilder.toString();
	}
}
