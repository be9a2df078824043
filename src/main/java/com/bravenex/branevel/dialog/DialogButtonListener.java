package com.bravenex.branevel.dialog;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import com.bravenex.branevel.dto.DialogButton;

/** Runs the button's action, then dismisses the dialog. */
public final class DialogButtonListener implements DialogInterface.OnClickListener {

    public final int type;

    public final DialogButton button;

    public final ConfirmationDialog dialog;

    public DialogButtonListener(DialogButton button, ConfirmationDialog dialog, int type) {
        this.type = type;
        this.button = button;
        this.dialog = dialog;
    }

    /**
     * type is 0, 1 or 2 for positive, negative and neutral, as ConfirmationDialog passes it. Every
     * branch does the same thing. A null action skips straight to dismiss().
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int type = this.type;
        DialogFragment dialog = this.dialog;
        DialogButton it = this.button;
        switch (type) {
            case 0: {
                kotlin.jvm.functions.Function0 action = it.getAction();
                if (action != null) {
                    action.invoke();
                }
                dialog.dismiss();
                return;
            }
            case 1: {
                kotlin.jvm.functions.Function0 action = it.getAction();
                if (action != null) {
                    action.invoke();
                }
                dialog.dismiss();
                return;
            }
            default: {
                kotlin.jvm.functions.Function0 action = it.getAction();
                if (action != null) {
                    action.invoke();
                }
                dialog.dismiss();
                return;
            }
        }
    }

}
