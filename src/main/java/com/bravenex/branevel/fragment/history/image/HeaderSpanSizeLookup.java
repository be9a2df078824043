/*
 * Gives each position in the fragment's image grid a span count: 3 for header rows and 1 for
 * everything else.
 */
package com.bravenex.branevel.fragment.history.image;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bravenex.branevel.R;

public final class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final CameraImageHistoryFragment fragment;

    public HeaderSpanSizeLookup(CameraImageHistoryFragment cameraImageHistoryFragment) {
        this.fragment = cameraImageHistoryFragment;
    }

    @Override
    public final int getSpanSize(int i) {
        // The fragment's imageAdapter is read on every call, so it must be set before the grid
        // lays out. A header fills a whole row only while the grid has 3 spans.
        return this.fragment.imageAdapter.e(i) == R.layout.item_history_image_header ? 3 : 1;
    }
}
