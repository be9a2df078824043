/*
 * Hosts the camera history screen by building both an image and a video history child fragment
 * from the navigation arguments, then attaching only one of them. onCreate fills each child's
 * argument bundle with the camera entity. It then uses shouldOpenVideo to choose which child
 * replaces the contents of history_container_root, and commits that transaction. On destroy it
 * dispatches two actions to the shared store, so store must be assigned before onDestroy runs.
 */
package com.bravenex.branevel.fragment.history

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import com.bravenex.branevel.R
import com.bravenex.branevel.base.BaseScreenFragment
import com.bravenex.branevel.fragment.history.image.CameraImageHistoryFragment
import com.bravenex.branevel.fragment.history.video.CameraVideoHistoryFragment
import com.bravenex.branevel.redux.AppStore
import com.bravenex.branevel.redux.ImageAction
import com.bravenex.branevel.redux.RecordsFetchState

class HistoryFragmentsContainer: BaseScreenFragment(R.layout.fragment_history_container) {

    /**
     * Nothing here assigns this lateinit field, so onDestroy throws
     * UninitializedPropertyAccessException if it is still unset.
     */
    lateinit var store: AppStore

    lateinit var videoFrag: CameraVideoHistoryFragment
    lateinit var imageFrag: CameraImageHistoryFragment

    val args: HistoryFragmentsContainerArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        videoFrag = CameraVideoHistoryFragment().apply {
            val bundle = Bundle()
            bundle.putParcelable("cameraEntity", this@HistoryFragmentsContainer.args.cameraEntity)
            // The video child always receives the instant, whichever child ends up shown.
            bundle.putSerializable("instant", this@HistoryFragmentsContainer.args.instant)
            arguments = bundle
        }

        imageFrag = CameraImageHistoryFragment().apply {
            val bundle = Bundle()
            bundle.putParcelable("cameraEntity", args.cameraEntity)
            // The image child gets the instant only when it is the child being opened; when video
            // is opened it receives just the camera entity.
            if (!args.shouldOpenVideo) {
                bundle.putSerializable("instant", args.instant)
            }

            arguments = bundle
        }

        // Only the chosen child is added. The other is built but never attached here, and each tag
        // lets the attached child be looked up by name.
        if (args.shouldOpenVideo) {
            childFragmentManager.beginTransaction().apply {
                replace(R.id.history_container_root, videoFrag, "videoHistoryFrag")
                commit()
            }
        } else {
            childFragmentManager.beginTransaction().apply {
                replace(R.id.history_container_root, imageFrag, "imageHistoryFrag")
                commit()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both dispatches run after super.onDestroy, the image action first and then the records
        // fetch state.
        store.dispatch(ImageAction.SECOND)
        store.dispatch(RecordsFetchState.LOADED)
    }

    override fun getScreenTitleRes(): Int = R.string.firebase_history_fragments_container

}
