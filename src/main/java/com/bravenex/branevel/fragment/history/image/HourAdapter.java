/*
 * Shows a list of HourItem entries as two-digit hour labels, highlights selected items and reports
 * taps through onHourClick. HourItemDiffCallback decides which rows change when a new list is
 * submitted. Stable ids come from the hour value, so each hour should appear at most once in a
 * list.
 */
package com.bravenex.branevel.fragment.history.image;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bravenex.branevel.R;
import com.bravenex.branevel.dto.HourItem;
import kotlin.jvm.internal.Intrinsics;

public final class HourAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public final kotlin.jvm.functions.Function1 onHourClick;
    public int selectedPosition;

    public HourAdapter(kotlin.jvm.functions.Function1 onHourClick) {
        super(HourItemDiffCallback.INSTANCE);
        this.onHourClick = onHourClick;
        this.selectedPosition = -1;
        // Turns on stable ids, which makes RecyclerView rely on getItemId below to match items
        // across updates.
        setHasStableIds(true);
    }

    @Override
    public final long getItemId(int i) {
        // The hour itself is the id; for example, hour 7 gives id 7. Two items with the same hour
        // would share an id.
        return ((HourItem) getItem(i)).getHour();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        HourViewHolder holder2 = (HourViewHolder) holder;
        Object objP = getItem(i);
        Intrinsics.checkNotNullExpressionValue(objP, "getItem(position)");
        HourItem item = (HourItem) objP;
        kotlin.jvm.functions.Function1 onHourClick = this.onHourClick;
        Intrinsics.checkNotNullParameter(onHourClick, "onHourClick");
        TextView textView = holder2.hourText;
        // padStart makes 7 into "07" and leaves 13 as "13".
        textView.setText(kotlin.text.StringsKt.padStart(String.valueOf(item.getHour()), 2, '0'));
        // Resource 0 clears the background, so a recycled holder that was selected loses its
        // circle when it is rebound to an unselected item. The text colour below is reset the same
        // way.
        textView.setBackgroundResource(item.getSelected() ? R.drawable.background_circle_tinted : 0);
        View view = holder2.itemView;
        Context context = view.getContext();
        int i2 = item.getSelected() ? R.color.abus_white : R.color.abus_deep_gray;
        textView.setTextColor(ContextCompat.getColor(context, i2));
        // A fresh listener is made on every bind, so a tap always reports the item bound most
        // recently to this holder.
        view.setOnClickListener(new ClickListener(2, onHourClick, item));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the view itself; the parent supplies
        // only layout parameters.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_camera_image_history_hour, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026      false\n            )");
        return new HourViewHolder(view);
    }
}
