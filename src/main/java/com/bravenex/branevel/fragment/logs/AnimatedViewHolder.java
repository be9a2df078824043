/*
 * Wraps a log row view for the list adapter and adds a public ObjectAnimator field, which the
 * constructor leaves null.
 */
package com.bravenex.branevel.fragment.logs;

import android.animation.ObjectAnimator;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import eu.davidea.flexibleadapter.f_2;

public final class AnimatedViewHolder extends ya.a_2 {

   public ObjectAnimator animator;

   public AnimatedViewHolder(View view, f_2 adapter) {
      super(view, adapter, false);
      // The null checks run only after the superclass constructor has already received both
      // arguments.
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(adapter, "adapter");
   }
}
