package com.bravenex.branevel.extension;

import de.bravenex.styles.widget.AbusInputField;

/**
 * Mode 0 runs the callback directly; any other mode passes it to AbusInputField.invokeActionDone.
 */
public final class ActionRunnable implements Runnable {
    public final int mode;
    public final tb.a_2 runnable;

    public ActionRunnable(int mode, tb.a_2 runnable) {
        this.mode = mode;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        tb.a_2 runnable = this.runnable;
        switch (mode) {
            case 0:
                runnable.c();
                break;
            default:
                AbusInputField.invokeActionDone(runnable);
                break;
        }
    }
}
