/*
 * Immutable action selecting a log type to filter on; the filter value is its only field.
 */
package com.bravenex.branevel.redux;

import com.branevel.api.models.LoxxLogType;

/**
 * Set the log type filter
 */
public final class SetLogFilter extends LogAction {
	public final LoxxLogType filterType;

	public SetLogFilter(LoxxLogType filterType) {
		this.filterType = filterType;
	}

	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof SetLogFilter)) {
			return false;
		}
		SetLogFilter setLogFilter = (SetLogFilter) object;
		// Compared with ==, so two actions are equal only when they hold the same LoxxLogType
		// reference, or both hold null.
		return filterType == setLogFilter.filterType;
	}

	public final int hashCode() {
		return filterType.hashCode();
	}

	public final String toString() {
		StringBuilder stringBuilder = new StringBuilder("SetFilter(filterType=");
		stringBuilder.append(filterType);
		stringBuilder.append(')');
		return stringBuilder.toString();
	}
}
