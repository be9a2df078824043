/*
 * Immutable action recording a camera model version and when it was last updated; the version is
 * required while the instant may be null, and equality compares both.
 */
package com.bravenex.branevel.redux;

import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.Instant;

public final class CameraModelUpdated extends MetricsAction {
	public final String cameraModelVersion;
	public final Instant lastUpdated;

	public CameraModelUpdated(String str, Instant instant) {
		Intrinsics.checkNotNullParameter(str, "cameraModelVersion");
		this.cameraModelVersion = str;
		// lastUpdated is not null-checked, so it may hold null; equals and hashCode both allow for
		// that.
		this.lastUpdated = instant;
	}

	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof CameraModelUpdated)) {
			return false;
		}
		CameraModelUpdated cameraModelUpdated = (CameraModelUpdated) object;
		Instant lastUpdated = cameraModelUpdated.lastUpdated;
		if (!Intrinsics.areEqual(this.lastUpdated, lastUpdated)) {
			return false;
		}
		if (!Intrinsics.areEqual(cameraModelVersion, cameraModelUpdated.cameraModelVersion)) {
			return false;
		}
		return true;
	}

	public final int hashCode() {
		// Computed as 31 times the instant's hash, or 0 when it is null, plus the version hash; a
		// null instant with version "a" gives 0 + 97 = 97.
		int lastUpdatedHash = (lastUpdated == null ? 0 : lastUpdated.hashCode()) * 31;
		return cameraModelVersion.hashCode() + lastUpdatedHash;
	}

	public final String toString() {
		StringBuilder stringBuilder = new StringBuilder("CamerasUpdated(lastUpdated=");
		stringBuilder.append(lastUpdated);
		stringBuilder.append(", cameraModelVersion=");
		stringBuilder.append(cameraModelVersion);
		stringBuilder.append(')');
		return stringBuilder.toString();
	}
}
