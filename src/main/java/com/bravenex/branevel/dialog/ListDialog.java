/*
 * DialogFragment that shows an optional title over a list from a MenuListAdapter. Item clicks are
 * handled by an AppRatingDialogClickListener built with this dialog and the value 2.
 */
package com.bravenex.branevel.dialog;

import android.app.Dialog;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

import com.bravenex.branevel.dto.DialogMessageData;
import com.bravenex.branevel.fragment.apprating.AppRatingDialogClickListener;

import app.menu.MenuListAdapter;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListDialog extends DialogFragment {

    public static final int DEFAULT_ID = 0;

    public DialogMessageData titleData;

    public Function1<? super Integer, Unit> onSelected;

    public MenuListAdapter adapter;

    public final LinkedHashMap cachedViews = new LinkedHashMap();

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // cachedViews is cleared after the view is destroyed. Nothing in this class fills it.
        cachedViews.clear();
    }

    /**
     * adapter must be set before onCreateDialog runs; otherwise this ends in the throw path. onSelected is not
     * read here.
     */
    @Override
    public final Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
        sa.a_2 builder = new sa.a_2(requireActivity());
        DialogMessageData title = titleData;
        // A resource title and a String title go to two different builder calls. Null, or any
        // other subtype, sets no title.
        if (title instanceof DialogMessageData.ResourceMessageData) {
            builder.z(((DialogMessageData.ResourceMessageData) title).getMessageRes());
        } else if (title instanceof DialogMessageData.StringMessageData) {
            builder.y(((DialogMessageData.StringMessageData) title).getMessage());
        }
        MenuListAdapter menuListAdapter = adapter;
        // The adapter is read once into a local. The dialog is built only after the list and its
        // click listener are on the builder.
        if (menuListAdapter != null) {
            builder.u(menuListAdapter, new AppRatingDialogClickListener(this, 2));
            return builder.i();
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
