/*
 * Runs a wrapped Kotlin Function0 in one of two ways chosen by mode. Mode 0 invokes it directly on
 * the calling thread, and any other mode hands it to AbusInputField.invokeActionDone instead.
 */
package com.bravenex.branevel.extension;

import kotlin.jvm.functions.Function0;

import de.bravenex.styles.widget.AbusInputField;

public final class ActionRunnable implements Runnable {
    public final int mode;
    public final Function0 runnable;

    public ActionRunnable(int mode, Function0 runnable) {
        this.mode = mode;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Function0 runnable = this.runnable;
        switch (mode) {
            case 0:
                runnable.invoke();
                break;
            default:
                AbusInputField.invokeActionDone(runnable);
                break;
        }
    }
}
