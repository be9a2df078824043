/*
 * Shows a list of BottomSheetItem entries as tappable text rows. E inflates the sheet layout, and
 * R adds one styled AppCompatTextView per item into the bottom_sheet_root LinearLayout. Each row
 * gets a CentralClickListener with kind 5, which calls d0() and then runs the item's action.
 * viewCache keeps the looked-up root view across the loop so findViewById runs at most once per
 * view, and G clears it.
 */
package com.bravenex.branevel.fragment.devicesettings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.bravenex.branevel.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.List;

public final class BottomSheetFragment extends j5.g_2 {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Rows are added in list order; an empty list leaves the root with no rows.
     */
    public final List<BottomSheetItem> items;
    public final LinkedHashMap viewCache = new LinkedHashMap();

    public BottomSheetFragment(@NonNull List<BottomSheetItem> items) {
        super();
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
    }

    @Override // j5.g_2
    public final View E(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // With attachToRoot false the inflated view itself is returned, and attaching it is left
        // to the caller.
        View view = inflater.inflate(R.layout.fragment_bottom_sheet, container, false);
        return view;
    }

    @Override // j5.g_2
    public final void G() {
        super.G();
        // Clearing drops the cached root so a later R looks it up again in the new view instead of
        // reusing one from an earlier view.
        this.viewCache.clear();
    }

    @Override // j5.g_2
    public final void K() {
        Z = true;
        d0();
    }

    @Override // j5.g_2
    public final void R(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setClipToOutline(true);
        for (BottomSheetItem item : this.items) {
            // Each row gets its own themed context built from the AbusBottomSheetItem style, so
            // its look comes from that style rather than from code.
            AppCompatTextView textView = new AppCompatTextView(new android.view.ContextThemeWrapper(W(), R.style.AbusBottomSheetItem), null);
            textView.setText(item.textRes);
            // Kind 5 falls into the listener's default branch, the bottom-sheet one.
            textView.setOnClickListener(new CentralClickListener(this, item, 5));
            // The root is looked up from b0_3 only on a cache miss and stored only when found, so
            // a failed lookup is retried on the next item.
            Object o = this.viewCache.get(R.id.bottom_sheet_root);
            if (o == null) {
                View bView = this.b0_3;
                o = bView == null ? null : bView.findViewById(R.id.bottom_sheet_root);
                if (o != null) {
                    this.viewCache.put(R.id.bottom_sheet_root, o);
                }
            }
            ((LinearLayout) o).addView((View) textView);
        }
    }
}
