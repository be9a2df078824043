/*
 * Holder for the loading row's view; it keeps no view references of its own and passes false as
 * the superclass's third constructor argument.
 */
package com.bravenex.branevel.fragment.logs;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import eu.davidea.flexibleadapter.f_2;

public final class LoadingViewHolder extends ya.a_2 {
   public LoadingViewHolder(View view, f_2 adapter) {
      super(view, adapter, false);
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(adapter, "adapter");
   }
}
