/*
 * Runs one of three behaviours when a dialog button is clicked, chosen by the type passed at
 * construction and applied to the dialog fragment it holds. Types 0 and 1 treat the fragment as an
 * AppRatingDialog: both run its dismissal callback and then dismiss it, and type 1 also runs the
 * rate callback. Any other type treats the fragment as a ListDialog and passes the selection
 * callback the entry of the adapter's source list at the clicked index. The cast happens on click,
 * so a type that does not match the fragment's class fails with a ClassCastException only then.
 */
package com.bravenex.branevel.fragment.apprating;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import com.bravenex.branevel.dialog.ListDialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.menu.MenuListAdapter;

public final class AppRatingDialogClickListener implements DialogInterface.OnClickListener {
    // Selects which of the merged click handlers runs
    public final int type;
    /**
     * Cast to AppRatingDialog or ListDialog inside onClick according to type; the pairing is never
     * checked at construction.
     */
    public final DialogFragment fragment;

    public AppRatingDialogClickListener(DialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int type = this.type;
        DialogFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                AppRatingDialog appRatingDialog = (AppRatingDialog) fragment;
                int defaultValue = AppRatingDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(appRatingDialog, "this$0");
                appRatingDialog.getOnDialogDismissed().invoke();
                appRatingDialog.dismiss();
                return;
            }
            case 1: {
                AppRatingDialog appRatingDialog = (AppRatingDialog) fragment;
                int defaultValue = AppRatingDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(appRatingDialog, "this$0");
                appRatingDialog.getOnDialogDismissed().invoke();
                appRatingDialog.dismiss();
                // The rate callback runs after the dismissal callback and the dismiss request, so
                // it sees the dialog already being closed.
                appRatingDialog.getOnRateClicked().invoke();
                return;
            }
            default: {
                ListDialog listDialog = (ListDialog) fragment;
                int defaultValue = ListDialog.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(listDialog, "this$0");
                Function1 actionFunction = listDialog.onSelected;
                if (actionFunction != null) {
                    MenuListAdapter menuListAdapter = listDialog.adapter;
                    if (menuListAdapter != null) {
                        // The button index i is used directly as a position in the adapter's
                        // source list: clicking the third row (i = 2) passes element 2. An index
                        // past the end of the list throws from List.get.
                        actionFunction.invoke(((List) menuListAdapter.getSource()).get(i));
                        return;
                    } else {
                        // Reached when adapter was never assigned; the helper throws, so the
                        // following throw null is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                } else {
                    // A null selection callback ends in this exception, reported under the name
                    // onSelectedListener, so the callback must be set before any row can be
                    // clicked.
                    Intrinsics.throwUninitializedPropertyAccessException("onSelectedListener");
                    throw null;
                }
            }
        }
    }
}
