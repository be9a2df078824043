/*
 * Immutable SelectAction carrying one TimelineZoom value with no null check. It compares by
 * reference and hashes that value.
 */
package com.bravenex.branevel.redux;

import com.bravenex.branevel.widget.TimelineView;

public final class SelectZoom extends SelectAction {

    public final TimelineView.TimelineZoom zoom;
    public SelectZoom(final TimelineView.TimelineZoom zoom) {
        this.zoom = zoom;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SelectZoom)) return false;
        SelectZoom that = (SelectZoom) o;
        // Compared with == rather than equals, so only the same zoom object matches.
        return zoom == that.zoom;
    }

    @Override
    public final int hashCode() {
        return zoom.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectZoom(zoom=" + zoom + ")";
    }
}
