package com.bravenex.branevel.fragment.add

import com.bravenex.branevel.R
import com.bravenex.branevel.dialog.ConfirmationDialog
import com.bravenex.branevel.dto.DialogButton
import com.bravenex.branevel.dto.DialogMessageData
import com.bravenex.branevel.redux.NavigationRequest
import com.bravenex.branevel.redux.CentralsRefreshAction as Refresh

/**
 * Handles the camera permission result. A grant dismisses the QR tutorial and then reports the grant. A
 * denial shows an OK-only notice under the same tag as the invalid-QR dialog.
 */
internal class CameraPermissionHandler(private val fragment: AddLoxxFragment) : Function1<Boolean, Unit> {

    override fun invoke(granted: Boolean) {
        if (granted) {
            fragment.store.dispatch(Refresh.INSTANCE)
            fragment.store.dispatch(NavigationRequest.CAMERA_GRANTED)
        } else {
            fragment.showDialogIfNotShown(
                ConfirmationDialog.Companion.newInstance(
                    message = DialogMessageData.ResourceMessageData(R.string.permission_camera),
                    positiveButton = DialogButton(textRes = R.string.common_ok)
                ), "loxxAlertDialog"
            )
        }
    }
}
