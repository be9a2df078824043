/*
 * Holds the day and month text views of one day cell. They are found once when the holder is
 * created, so binding code can set them without repeated lookups.
 */
package com.bravenex.branevel.fragment.history.image;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravenex.branevel.R;
import kotlin.jvm.internal.Intrinsics;

public final class DayViewHolder extends RecyclerView.ViewHolder {
    public final TextView dayText;
    public final TextView monthText;

    public DayViewHolder(View view) {
        super(view);
        // Each lookup fails with an exception naming the id if the inflated layout lacks it, so
        // the layout must contain both item_history_day and item_history_month.
        View viewFindViewById = view.findViewById(R.id.item_history_day);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "itemView.findViewById(R.id.item_history_day)");
        this.dayText = (TextView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.item_history_month);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "itemView.findViewById(R.id.item_history_month)");
        this.monthText = (TextView) viewFindViewById2;
    }
}
