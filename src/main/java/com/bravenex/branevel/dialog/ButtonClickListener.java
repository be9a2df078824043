package com.bravenex.branevel.dialog;

import android.view.View;

/** Type 0 only dismisses the dialog; any other type dismisses it and submits the input. */
public final class ButtonClickListener implements View.OnClickListener {

    public final int type;

    public final InputDialogFragment dialog;

    public ButtonClickListener(InputDialogFragment dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    /**
     * dismiss() always runs first; submitInput() follows for every type other than 0, including
     * negative values.
     */
    @Override
    public final void onClick(View v) {
        int type = this.type;
        InputDialogFragment dialog = this.dialog;
        switch (type) {
            case 0:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                dialog.submitInput();
                return;
        }
    }

}
