/*
 * Builds an AlertDialog from optional title and message data and up to three buttons, each wired
 * to a DialogButtonListener. Callers set the public fields before f0 runs. Any field left null is
 * simply missing from the dialog. The Companion is created once, in the static initializer.
 */
package com.bravenex.branevel.dialog;

import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bravenex.branevel.dto.DialogButton;
import com.bravenex.branevel.dto.DialogMessageData;

import companion.ConfirmationDialogCompanion;

import java.util.LinkedHashMap;

public final class ConfirmationDialog extends qa.b_2 {

    public static final int DEFAULT_ID = 0;

    public DialogMessageData titleData;

    public DialogMessageData messageData;

    public DialogButton positiveButton;

    public DialogButton negativeButton;

    public DialogButton neutralButton;

    public final LinkedHashMap cachedViews = new LinkedHashMap();

    public static final ConfirmationDialogCompanion Companion;

    static {
        Companion = new ConfirmationDialogCompanion(null);
    }

    @Override
    public final void G() {
        // cachedViews is emptied after super.G(). Nothing in this class adds to it.
        super.G();
        this.cachedViews.clear();
    }

    @Override
    public final void K() {
        this.Z = true;
        d0();
    }

    @Override
    public final Dialog f0() {
        sa.a_2 builder = new sa.a_2(U());
        ((e.d_2) builder.v).k = false;
        AlertDialog dialog = builder.i();
        DialogMessageData title = this.titleData;
        // The title is passed on either as a resource id or as a String. Null, or any other
        // DialogMessageData subtype, leaves the dialog untitled.
        if (title instanceof DialogMessageData.ResourceMessageData) {
            dialog.setTitle(((DialogMessageData.ResourceMessageData) title).getMessageRes());
        } else if (title instanceof DialogMessageData.StringMessageData) {
            dialog.setTitle(((DialogMessageData.StringMessageData) title).getMessage());
        }
        DialogMessageData it = this.messageData;
        if (it instanceof DialogMessageData.ResourceMessageData) {
            // Unlike the title, a resource message is turned into a String here before setMessage
            // is called.
            String msg = r().getString(((DialogMessageData.ResourceMessageData) it).getMessageRes());
            dialog.setMessage(msg);
        } else if (it instanceof DialogMessageData.StringMessageData) {
            String msg2 = ((DialogMessageData.StringMessageData) it).getMessage();
            dialog.setMessage(msg2);
        }
        DialogButton positiveButton = this.positiveButton;
        if (positiveButton != null) {
            // The listener gets type 0 here, 1 for the negative button and 2 for the neutral one.
            // A null button adds no slot, so with all three null the dialog has no buttons. Each
            // label comes from the button's getTextRes id.
            DialogButtonListener dialogButtonListener = new DialogButtonListener(positiveButton, this, 0);
            dialog.setButton(-1, s(positiveButton.getTextRes()), dialogButtonListener);
        }
        DialogButton negativeButton = this.negativeButton;
        if (negativeButton != null) {
            DialogButtonListener dialogButtonListener2 = new DialogButtonListener(negativeButton, this, 1);
            dialog.setButton(-2, s(negativeButton.getTextRes()), dialogButtonListener2);
        }
        DialogButton neutralButton2 = this.neutralButton;
        if (neutralButton2 != null) {
            DialogButtonListener dialogButtonListener3 = new DialogButtonListener(neutralButton2, this, 2);
            dialog.setButton(-3, s(neutralButton2.getTextRes()), dialogButtonListener3);
        }
        return dialog;
    }
}
