/*
 * Immutable action carrying a required list of cameras, compared and hashed through the list's own
 * equals and hashCode.
 */
package com.bravenex.branevel.redux;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * The list of cameras was updated
 */
public final class CamerasUpdated extends CameraAction {
	public final List cameras;

	public CamerasUpdated(List list) {
		Intrinsics.checkNotNullParameter(list, "cameras");
		// The caller's list reference is kept, so later changes to that list alter this action's
		// equality and hash.
		this.cameras = list;
	}

	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof CamerasUpdated)) {
			return false;
		}
		CamerasUpdated camerasUpdated = (CamerasUpdated) object;
		if (!Intrinsics.areEqual(cameras, camerasUpdated.cameras)) {
			return false;
		}
		return true;
	}

	public final int hashCode() {
		// By the List contract an empty list hashes to 1.
		return cameras.hashCode();
	}

	public final String toString() {
		StringBuilder stringBuilder = new StringBuilder("CamerasUpdated(cameras=");
		stringBuilder.append(cameras);
		stringBuilder.append(')');
		return stringBuilder.toString();
	}
}
