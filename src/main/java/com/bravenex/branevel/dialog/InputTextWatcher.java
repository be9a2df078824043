package com.bravenex.branevel.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import com.bravenex.branevel.R;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function1;

/** Enables the positive button only while the validator accepts the entered text. */
public final class InputTextWatcher implements TextWatcher {

    public final InputDialogFragment dialog;

    public final Function1<String, Boolean> validator;

    public InputTextWatcher(InputDialogFragment dialog, Function1<String, Boolean> validator) {
        this.dialog = dialog;
        this.validator = validator;
    }

    /**
     * The validator must return a Boolean; a null or non-Boolean result throws on the cast.
     * String.valueOf turns a null Editable into "null". The view under
     * input_dialog_positive must be a MaterialButton.
     */
    @Override
    public final void afterTextChanged(Editable it) {
        ((MaterialButton) this.dialog.requireView().findViewById(R.id.input_dialog_positive)).setEnabled(((Boolean) this.validator.invoke(String.valueOf(
                it))).booleanValue());
    }

    @Override
    public final void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

}
