package com.bravenex.branevel.fragment.streaming

/** Takes the snapshot once the storage permission is granted. */
internal class CameraStreamFragmentOnSnapshotClick1(
    private val fragment: CameraStreamFragment
) : (Boolean) -> Unit {

    /**
     * A denied permission is dropped with no snapshot and no message.
     */
    override fun invoke(granted: Boolean) {
        if (granted) {
            fragment.viewModel.emit(EmptyEvent.INSTANCE)
        }
    }
}
