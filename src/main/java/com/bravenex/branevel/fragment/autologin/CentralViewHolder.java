/*
 * Holds the name TextView of one auto-login list row, looked up once when the holder is created so
 * that binding does not have to search the view tree again.
 */
package com.bravenex.branevel.fragment.autologin;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravenex.branevel.R;

import kotlin.jvm.internal.Intrinsics;

public final class CentralViewHolder extends RecyclerView.ViewHolder {
    public final TextView centralNameView;

    public CentralViewHolder(View view) {
        super(view);
        View nameView = view.findViewById(R.id.item_autologin_central_name);
        // Throws straight away if the row layout lacks the item_autologin_central_name view,
        // rather than failing later when the row is bound.
        Intrinsics.checkNotNullExpressionValue(nameView, "itemView.findViewById(R.\u2026m_autologin_central_name)");
        this.centralNameView = (TextView) nameView;
    }
}
