/*
 * Immutable action carrying whether app metrics are checked, with value equality on that single
 * flag, so two instances holding the same flag compare equal.
 */
package com.bravenex.branevel.redux;

/**
 * App metrics were checked or unchecked
 */
public final class AppMetricsChecked extends MetricsAction {
	public final boolean checked;

	public AppMetricsChecked(boolean checked) {
		this.checked = checked;
	}

	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof AppMetricsChecked)) {
			return false;
		}
		AppMetricsChecked appMetricsChecked = (AppMetricsChecked) object;
		return checked == appMetricsChecked.checked;
	}

	public final int hashCode() {
		// Yields 1 for true and 0 for false, matching equals, which looks only at checked.
		int bit = checked ? 1 : 0;
		return bit != 0 ? 1 : bit;
	}

	public final String toString() {
		StringBuilder stringBuilder = new StringBuilder("AppMetricsChecked(isChecked=");
		stringBuilder.append(checked);
		stringBuilder.append(')');
		return stringBuilder.toString();
	}
}
