/*
 * Turns each toolbar action into a stream event, a store dispatch or a child screen on
 * CameraStreamFragment, testing the action against SimpleActions values in turn; an action
 * matching none is ignored. Most branches push a one-shot event into fragment.viewModel.events.
 * The Dismiss branch toggles the PTZ panel in the child fragment manager, and the Stop branch may
 * first ask for storage permission.
 */
package com.bravenex.branevel.fragment.streaming

import android.os.Build
import android.os.Bundle

import androidx.fragment.app.FragmentTransaction

import com.bravenex.branevel.R
import com.bravenex.branevel.redux.Action
import com.bravenex.branevel.redux.NavigateAction
import com.bravenex.branevel.redux.SimpleActions

import io.reactivex.rxkotlin.plusAssign
import io.reactivex.internal.functions.Functions

/** Handles the toolbar actions of the camera stream screen. */
internal class CameraStreamFragmentOnResume10(
    private val fragment: CameraStreamFragment
) : (Action) -> Unit {

    override fun invoke(action: Action) {
        if (action == SimpleActions.Cancel) {
            fragment.viewModel.events.onNext(ClosedEvent.INSTANCE)
        } else if (action == SimpleActions.Logout) {
            fragment.viewModel.events.onNext(StartedEvent.INSTANCE)
        } else if (action == SimpleActions.Stop) {
            // the storage permission is only requested below API 29
            if (Build.VERSION.SDK_INT >= 29) {
                fragment.viewModel.events.onNext(EmptyEvent.INSTANCE)
            } else {
                // CameraStreamFragmentOnSnapshotClick1 emits EmptyEvent only when the permission
                // is granted, the same event the API 29 branch sends directly;
                // CameraStreamFragmentOnSnapshotClick2 handles a failed request.
                val permissionRequest = fragment.rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE")
                val onGranted = FunctionAdapter(5, CameraStreamFragmentOnSnapshotClick1(fragment))
                val logger = yd.b_2.a
                val onError = FunctionAdapter(6, CameraStreamFragmentOnSnapshotClick2(logger))
                val observer = permissionRequest.subscribe(onGranted, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer())
                // Adding the subscription to fragment.disposables means it is disposed together
                // with the fragment's other subscriptions.
                fragment.disposables += observer
            }
        } else if (action == SimpleActions.Dismiss) {
            // The "ptz" tag is the only marker of an open panel;
            // CameraStreamFragmentOnViewCreated1 checks the same tag, so both must change
            // together.
            if (fragment.childFragmentManager.findFragmentByTag("ptz") == null) {
                val transaction = fragment.childFragmentManager.beginTransaction()
                val camera = fragment.camera
                val ptzFragment = PtzFragment()
                val bundle = Bundle()
                bundle.putParcelable("cameraEntity", camera)
                ptzFragment.arguments = bundle
                transaction.replace(R.id.camera_stream_ptz, ptzFragment, "ptz")
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                // Putting the transaction on the back stack is what lets popBackStack, here and on
                // back press, remove the panel again.
                transaction.addToBackStack(null)
                transaction.commit()
                fragment.store.dispatch(SimpleActions.Close)
            } else {
                fragment.childFragmentManager.popBackStack()
                fragment.store.dispatch(SimpleActions.Clear)
            }
        } else if (action == SimpleActions.Reset) {
            val camera = fragment.camera
            val toursFragment = PresetsToursFragment()
            val bundle = Bundle()
            bundle.putParcelable("cameraEntity", camera)
            toursFragment.arguments = bundle
            fragment.showFragment(toursFragment, "Tours")
        } else if (action == SimpleActions.Idle) {
            fragment.viewModel.events.onNext(ReadyEvent.INSTANCE)
        } else if (action == SimpleActions.Start) {
            val store = fragment.store
            val camera = fragment.camera
            val destination = CamerasPagerToHistoryContainerAction(camera, null, true)
            store.dispatch(NavigateAction(destination))
        } else if (action == SimpleActions.Refresh) {
            fragment.viewModel.events.onNext(RetryEvent.INSTANCE)
        }
    }
}
