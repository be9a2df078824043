package companion

import com.bravenex.branevel.dialog.ConfirmationDialog
import com.bravenex.branevel.dto.DialogButton
import com.bravenex.branevel.dto.DialogMessageData

/**
 * Companion of ConfirmationDialog (ConfirmationDialog.Companion): builds a dialog from its title,
 * message and up to three buttons. Parts left null are not shown.
 */
class ConfirmationDialogCompanion(@Suppress("UNUSED_PARAMETER") marker: Any?) {

    fun newInstance(
        title: DialogMessageData? = null,
        message: DialogMessageData? = null,
        positiveButton: DialogButton? = null,
        negativeButton: DialogButton? = null,
        neutralButton: DialogButton? = null
    ): ConfirmationDialog = ConfirmationDialog().apply {
        titleData = title
        messageData = message
        this.positiveButton = positiveButton
        this.negativeButton = negativeButton
        this.neutralButton = neutralButton
    }
}
