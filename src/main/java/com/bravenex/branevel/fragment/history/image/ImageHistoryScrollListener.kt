/*
 * Keeps the fragment's selected hour in step with the image grid as it scrolls. On each scroll it
 * reads the first visible adapter position. Only when that position has changed does it select
 * either the header at that position or the header owning the image item found there.
 */
package com.bravenex.branevel.fragment.history.image

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravenex.branevel.R

class ImageHistoryScrollListener(

    private val historyFragment: CameraImageHistoryFragment

): RecyclerView.OnScrollListener() {

    /**
     * Starts at -1 so that the first scroll of a non-empty grid at position 0 or later always
     * counts as a change.
     */
    private var lastSpanCount: Int = -1

    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int
    ) {
        // With no items there is no header to select, so the scroll is ignored.
        if (historyFragment.imageAdapter.itemCount < 1) {
            return
        }

        val imageRecyclerView: RecyclerView = historyFragment
            .requireView().findViewById(R.id.camera_history_image_images_list)
        val gridLayoutManager = imageRecyclerView.layoutManager as GridLayoutManager
        val spanCount = gridLayoutManager.findFirstVisibleItemPosition()

        // Scrolls that leave the same first visible item do not call setSelectedHour again.
        if (spanCount == lastSpanCount){
            return
        } else {
            lastSpanCount = spanCount
        }

        with(historyFragment.imageAdapter) {
            val item = getItem(spanCount)
            if (item is ImageHistoryHeader) {
                historyFragment.setSelectedHour(item)
            } else if (item is HistoryImageItem){
                // The cast throws ClassCastException if getHeaderOf returns anything other than an
                // ImageHistoryHeader. Items of any other type are ignored.
                historyFragment.setSelectedHour(getHeaderOf(item) as ImageHistoryHeader)
            }
        }
    }
}
