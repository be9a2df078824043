/*
 * A list item for the loading indicator row. It names its layout, builds a LoadingViewHolder for
 * that layout and binds nothing, and every instance counts as equal to every other.
 */
package com.bravenex.branevel.fragment.logs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bravenex.branevel.R;

import eu.davidea.flexibleadapter.f_2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingItem extends wa.a_2 {
   @Override
   public final int a() {
      return R.layout.item_log_loading;
   }

   @Override
   public final RecyclerView.ViewHolder b(View view, f_2 adapter) {
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(adapter, "adapter");
      return new LoadingViewHolder(view, adapter);
   }

   @Override
   public final void c(f_2 adapter, RecyclerView.ViewHolder viewHolder, List payloads) {
      // The loading indicator has nothing to bind
      LoadingViewHolder loadingHolder = (LoadingViewHolder) viewHolder;
   }

   /**
    * Equality by type alone makes any two instances interchangeable, and hashCode returns the
    * class hash so all equal instances share one value.
    */
   public final boolean equals(Object obj) {
      return obj instanceof LoadingItem;
   }

   public final int hashCode() {
      return LoadingItem.class.hashCode();
   }
}
