/*
 * Immutable action asking to open the video-history view for a single log entry, which is required
 * and alone decides equality, hash and text.
 */
package com.bravenex.branevel.redux;

import com.bravenex.branevel.database.entity.LogEntity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Open the view for a video history item
 */
public final class OpenCameraVideoHistory extends LogAction {
	public final LogEntity logEntity;

	public OpenCameraVideoHistory(LogEntity logEntity) {
		// Refusing null at construction means hashCode needs no fallback for a missing entry.
		Intrinsics.checkNotNullParameter(logEntity, "logEntity");
		this.logEntity = logEntity;
	}

	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof OpenCameraVideoHistory)) {
			return false;
		}
		OpenCameraVideoHistory openCameraVideoHistory = (OpenCameraVideoHistory) object;
		// Matching relies on LogEntity.equals, so distinct but equal entry objects give equal
		// actions.
		if (!Intrinsics.areEqual(logEntity, openCameraVideoHistory.logEntity)) {
			return false;
		}
		return true;
	}

	public final int hashCode() {
		return logEntity.hashCode();
	}

	public final String toString() {
		StringBuilder stringBuilder = new StringBuilder("OpenCameraVideoHistoryFragment(logEntity=");
		stringBuilder.append(logEntity);
		stringBuilder.append(')');
		return stringBuilder.toString();
	}
}
