/*
 * Immutable action asking for the bitmap of one image record from one camera; both are required,
 * and equality, hashing and text all use the pair.
 */
package com.bravenex.branevel.redux;

import com.bravenex.branevel.database.entity.CameraEntity;
import com.bravenex.branevel.database.entity.ImageRecordEntity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Download the bitmap for this image record
 */
public final class DownloadBitmap extends LockAction {
	public final CameraEntity camera;
	public final ImageRecordEntity data;

	public DownloadBitmap(CameraEntity camera, ImageRecordEntity imageRecordEntity) {
		// A null for either argument throws here, which lets hashCode use both fields without null
		// checks.
		Intrinsics.checkNotNullParameter(camera, "camera");
		Intrinsics.checkNotNullParameter(imageRecordEntity, "data");
		this.camera = camera;
		this.data = imageRecordEntity;
	}

	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof DownloadBitmap)) {
			return false;
		}
		DownloadBitmap downloadBitmap = (DownloadBitmap) object;
		CameraEntity camera = downloadBitmap.camera;
		if (!Intrinsics.areEqual(this.camera, camera)) {
			return false;
		}
		if (!Intrinsics.areEqual(data, downloadBitmap.data)) {
			return false;
		}
		return true;
	}

	public final int hashCode() {
		// Uses the 31-multiplier scheme: with camera hash 2 and data hash 5 the result is 2 * 31 +
		// 5 = 67, so the order of the two fields matters.
		int cameraHash = camera.hashCode() * 31;
		return data.hashCode() + cameraHash;
	}

	public final String toString() {
		StringBuilder stringBuilder = new StringBuilder("DownloadBitmap(camera=");
		stringBuilder.append(camera);
		stringBuilder.append(", data=");
		stringBuilder.append(data);
		stringBuilder.append(')');
		return stringBuilder.toString();
	}
}
