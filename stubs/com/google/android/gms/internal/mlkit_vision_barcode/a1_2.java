package com.google.android.gms.internal.mlkit_vision_barcode;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Minified name of RecyclerView's DiffUtil.ItemCallback as the project's diff callbacks extend
 * it: a is areContentsTheSame, b areItemsTheSame.
 */
public abstract class a1_2 extends DiffUtil.ItemCallback<Object> {

    public abstract boolean a(Object oldItem, Object newItem);

    public abstract boolean b(Object oldItem, Object newItem);

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return a(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return b(oldItem, newItem);
    }
}
