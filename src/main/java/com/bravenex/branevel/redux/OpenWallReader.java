/*
 * Immutable action asking to open the wall reader for a lock; it holds the required lock and an
 * open flag, and equality and hash cover both.
 */
package com.bravenex.branevel.redux;

import com.bravenex.branevel.database.entity.LockEntity;
import kotlin.jvm.internal.Intrinsics;

public final class OpenWallReader extends WallReaderAction {
	public final boolean open;
	public final LockEntity lockEntity;

	public OpenWallReader(LockEntity lockEntity) {
		Intrinsics.checkNotNullParameter(lockEntity, "lockEntity");
		this.lockEntity = lockEntity;
		// The single constructor always sets open to true, so for these instances equality depends
		// only on lockEntity.
		this.open = true;
	}

	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof OpenWallReader)) {
			return false;
		}
		OpenWallReader openWallReader = (OpenWallReader) object;
		LockEntity lockEntity = openWallReader.lockEntity;
		if (!Intrinsics.areEqual(this.lockEntity, lockEntity)) {
			return false;
		}
		return open == openWallReader.open;
	}

	public final int hashCode() {
		int hash = lockEntity.hashCode() * 31;
		int bit = this.open ? 1 : 0;
		// With open true the hash is 31 times the lock hash plus 1; a lock hash of 2 gives 63.
		return hash + (bit != 0 ? 1 : bit);
	}

	public final String toString() {
		StringBuilder stringBuilder = new StringBuilder("OpenWallReader(lockEntity=");
		stringBuilder.append(lockEntity);
		stringBuilder.append(", open=");
		stringBuilder.append(open);
		stringBuilder.append(')');
		return stringBuilder.toString();
	}
}
