/*
 * Turns a click on any view into a call of a stored no-argument Kotlin function. The clicked view
 * is never read and the function's return value is dropped. The int type picks one branch of the
 * switch in onClick, and each branch null-checks the stored function before calling it, so a null
 * function fails when the click happens rather than at construction.
 */
package com.bravenex.branevel.fragment.centrals.security;

import android.view.View;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * One click listener class serves several click sites, chosen by type. Every type ends in
 * clickHandler.invoke(), so types differ only in the label string checked beforehand.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * The function run on each click; the constructor stores it without a check, so a null here
     * only shows up when onClick runs.
     */
    public final Function0<Object> listener;
    /**
     * Selects the switch branch in onClick; values 0 to 7 have their own cases, and every other
     * value, negative ones included, falls to the default branch.
     */
    public final int type;

    public ActionClickListener(int type, Function0<Object> clickHandler) {
        this.type = type;
        this.listener = clickHandler;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Function0<Object> clickHandler = this.listener;
        switch (type) {
            case 0:
                // Throws before the call when the stored function is null, with the quoted label
                // naming the parameter in the message.
                Intrinsics.checkNotNullParameter(clickHandler, "$iconClickListener");
                clickHandler.invoke();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(clickHandler, "$itemClickListener");
                clickHandler.invoke();
                return;
            case 2:
                {
                    int ignored = SecurityLockViewHolder.initialState;
                    Intrinsics.checkNotNullParameter(clickHandler, "$iconClickListener");
                    clickHandler.invoke();
                    return;
                }
            case 3:
                {
                    int ignored = SecurityLockViewHolder.initialState;
                    Intrinsics.checkNotNullParameter(clickHandler, "$iconClickListener");
                    clickHandler.invoke();
                    return;
                }
            case 4:
                {
                    int ignored = SecurityLockViewHolder.initialState;
                    Intrinsics.checkNotNullParameter(clickHandler, "$itemClickListener");
                    clickHandler.invoke();
                    return;
                }
            case 5:
                {
                    int ignored = LockViewHolder.initialState;
                    Intrinsics.checkNotNullParameter(clickHandler, "$iconClickListener");
                    clickHandler.invoke();
                    return;
                }
            case 6:
                {
                    int ignored = LockViewHolder.initialState;
                    Intrinsics.checkNotNullParameter(clickHandler, "$iconClickListener");
                    clickHandler.invoke();
                    return;
                }
            case 7:
                {
                    int ignored = LockViewHolder.initialState;
                    Intrinsics.checkNotNullParameter(clickHandler, "$itemClickListener");
                    clickHandler.invoke();
                    return;
                }
            // Reached for any type outside 0 to 7, for example 8 or -1, and checks the function
            // under the label $clickListener.
            default:
                {
                    int ignored = TutorialViewHolder.initialState;
                    Intrinsics.checkNotNullParameter(clickHandler, "$clickListener");
                    clickHandler.invoke();
                    return;
                }
        }
    }
}
