package com.bravenex.branevel.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import com.bravenex.branevel.R;
import com.google.android.material.button.MaterialButton;

/** Enables the positive button only while the validator accepts the entered text. */
public final class InputTextWatcher implements TextWatcher {

    public final InputDialogFragment dialog;

    public final tb.b_2 validator;

    public InputTextWatcher(InputDialogFragment dialog, tb.b_2 validator) {
        this.dialog = dialog;
        this.validator = validator;
    }

    /**
     * The validator must return a Boolean; a null or non-Boolean result throws on the cast.
     * String.valueOf turns a null Editable into "null". The view cached under
     * input_dialog_positive must be a MaterialButton.
     */
    @Override
    public final void afterTextChanged(Editable it) {
        ((MaterialButton) this.dialog.findCachedView(R.id.input_dialog_positive)).setEnabled(((Boolean) this.validator.invoke(String.valueOf(
                it))).booleanValue());
    }

    @Override
    public final void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

}
