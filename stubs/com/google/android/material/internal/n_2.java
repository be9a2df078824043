/*
 * Any kind other than 1 returns without doing anything, and kind 1 skips the call when no input
 * method manager is available.
 */
package com.google.android.material.internal;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Minified (R8-merged) Runnable of Material's ViewUtils; kind 1 shows the soft keyboard for the view. */
public final class n_2 implements Runnable {
    private final View view;
    private final int kind;

    public n_2(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1: {
                InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (manager != null) {
                    manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                }
                return;
            }
            default:
                return;
        }
    }
}
