/*
 * Immutable LogFilterAction carrying a single int seekbar position. Equality and hashing use that
 * int directly, so any two instances holding the same position are equal.
 */
package com.bravenex.branevel.redux;

import app.color.StringHelpers;

public final class LogFilterSeekbar extends LogFilterAction {

    public final int seekbarValue;
    public LogFilterSeekbar(final int seekBarValue) {
        this.seekbarValue = seekBarValue;
    }

    @Override
    public final String toString() {
        // The string label reads PreparePdfLogs rather than the class name.
        return StringHelpers.appendAndBuild(new StringBuilder("PreparePdfLogs(seekbarValue="), seekbarValue, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LogFilterSeekbar)) return false;
        LogFilterSeekbar that = (LogFilterSeekbar) o;
        return seekbarValue == that.seekbarValue;
    }

    @Override
    public final int hashCode() {
        // The int itself serves as the hash, so a value of 5 hashes to 5.
        return seekbarValue;
    }
}
