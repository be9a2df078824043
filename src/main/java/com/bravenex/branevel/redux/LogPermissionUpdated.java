/*
 * Immutable action carrying whether log access is allowed, with value equality on that one
 * boolean.
 */
package com.bravenex.branevel.redux;

public final class LogPermissionUpdated extends AppBaseAction {
	/**
	 * Copied from the constructor's isAllowed argument; the only state this action holds.
	 */
	public final boolean hasLogsPermission;

	public LogPermissionUpdated(boolean isAllowed) {
		this.hasLogsPermission = isAllowed;
	}

	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof LogPermissionUpdated)) {
			return false;
		}
		LogPermissionUpdated logPermissionUpdated = (LogPermissionUpdated) object;
		return hasLogsPermission == logPermissionUpdated.hasLogsPermission;
	}

	public final int hashCode() {
		// true hashes to 1 and false to 0, so equal instances share a hash.
		int bit = hasLogsPermission ? 1 : 0;
		return bit != 0 ? 1 : bit;
	}

	public final String toString() {
		StringBuilder stringBuilder = new StringBuilder("LogPermissionUpdated(hasLogsPermission=");
		stringBuilder.append(hasLogsPermission);
		stringBuilder.append(')');
		return stringBuilder.toString();
	}
}
