/*
 * Metrics action that holds one boolean, isChecked. That flag alone decides its equality, hash and
 * text.
 */
package com.bravenex.branevel.redux;

public final class CrashTrackingChangedAction extends MetricsAction {
    public final boolean isChecked;

    public CrashTrackingChangedAction(boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CrashTrackingChangedAction)) {
            return false;
        }
        CrashTrackingChangedAction other = (CrashTrackingChangedAction) o;
        return isChecked == other.isChecked;
    }

    @Override
    public final int hashCode() {
        // The hash is 1 for true and 0 for false. The second step maps any nonzero flag to 1,
        // which the first step already gives.
        int flag = this.isChecked ? 1 : 0;
        return flag != 0 ? 1 : flag;
    }

    @Override
    public final String toString() {
        // Prints under the label CrashDataChecked.
        return "CrashDataChecked(isChecked=" + isChecked + ")";
    }
}
