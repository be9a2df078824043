/*
 * Action that wraps one dialog message; its text labels it ShowProgressDialog.
 */
package com.bravenex.branevel.redux;

import com.bravenex.branevel.dto.DialogMessageData;

import kotlin.jvm.internal.Intrinsics;

public final class DialogMessageAction extends AppBaseAction {
    /**
     * Declared as the general DialogMessageData, although the constructor accepts only the
     * ResourceMessageData subtype.
     */
    public final DialogMessageData dialogMessageData;

    /**
     * There is no null check here. equals copes with null through areEqual, but hashCode needs a
     * non-null message.
     */
    public DialogMessageAction(DialogMessageData.ResourceMessageData dialogMessageData) {
        this.dialogMessageData = dialogMessageData;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DialogMessageAction)) {
            return false;
        }
        DialogMessageAction other = (DialogMessageAction) o;
        if (!Intrinsics.areEqual(dialogMessageData, other.dialogMessageData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Gives the same hash as the message itself.
        return dialogMessageData.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowProgressDialog(dialogMessageData=" + dialogMessageData + ")";
    }
}
