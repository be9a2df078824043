/*
 * Adapts a Kotlin Function1 to RxJava's Function and Consumer interfaces so one class can serve
 * several stream stages. apply passes its input to the wrapped function and casts the result to
 * the type chosen by kind: a list, a streaming state, a camera model, a camera model state, or a
 * single or observable source. accept passes its input to the function and drops whatever it
 * returns.
 */
package com.bravenex.branevel.fragment.logs.export;

import kotlin.jvm.internal.Intrinsics;

import com.bravenex.ipcamapi.data.CameraModel;
import com.bravenex.branevel.fragment.streaming.CameraModelState;
import com.bravenex.branevel.fragment.streaming.CamerasPagerFragment;
import com.bravenex.branevel.fragment.streaming.PtzFragment;
import com.bravenex.branevel.fragment.streaming.StreamingState;

import io.reactivex.SingleSource;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

// Wraps a function; kind selects the call site and the expected result type
public final class ExportFunctionWrapper implements Consumer, Function {

   /**
    * Fixed at construction; apply switches on it, while both branches of accept do the same thing,
    * so accept behaves alike for every value.
    */
   public final int kind;
   /**
    * Not null-checked at construction; each call checks it before invoking, so a null function
    * fails on first use rather than when the wrapper is built.
    */
   public final kotlin.jvm.functions.Function1 function;

   public ExportFunctionWrapper(int i, kotlin.jvm.functions.Function1 action) {
      this.kind = i;
      this.function = action;
   }

   @Override
   public Object apply(Object o) {
      switch (this.kind) {
         case 0:
            int i = CamerasPagerFragment.INITIAL_PAGE;
            Intrinsics.checkNotNullParameter(this.function, "$tmp0");
            // The cast throws ClassCastException if the function returns some other type, so kind
            // must match what the function produces; a null result passes the cast.
            return (List) this.function.invoke(o);
         case 1:
            int i2 = CamerasPagerFragment.INITIAL_PAGE;
            Intrinsics.checkNotNullParameter(this.function, "$tmp0");
            return (StreamingState) this.function.invoke(o);
         case 2:
            int i3 = CamerasPagerFragment.INITIAL_PAGE;
            Intrinsics.checkNotNullParameter(this.function, "$tmp0");
            return (StreamingState) this.function.invoke(o);
         case 3:
            int i4 = CamerasPagerFragment.INITIAL_PAGE;
            Intrinsics.checkNotNullParameter(this.function, "$tmp0");
            return (CameraModel) this.function.invoke(o);
         case 4:
            int i5 = PtzFragment.FLAG_NONE;
            Intrinsics.checkNotNullParameter(this.function, "$tmp0");
            return (CameraModelState) this.function.invoke(o);
         case 5:
            Intrinsics.checkNotNullParameter(this.function, "$tmp0");
            return (SingleSource) this.function.invoke(o);
         case 6:
            Intrinsics.checkNotNullParameter(this.function, "$tmp0");
            return (ObservableSource) this.function.invoke(o);
         // Any kind above 6, or any negative kind, is handled like kind 6.
         default:
            Intrinsics.checkNotNullParameter(this.function, "$tmp0");
            return (ObservableSource) this.function.invoke(o);
      }
   }

   @Override
   public void accept(Object o) {
      switch (this.kind) {
         case 0:
            int i = ExportFragment.INITIAL_INDEX;
            Intrinsics.checkNotNullParameter(this.function, "$tmp0");
            this.function.invoke(o);
            return;
         default:
            int i2 = ExportFragment.INITIAL_INDEX;
            Intrinsics.checkNotNullParameter(this.function, "$tmp0");
            this.function.invoke(o);
            return;
      }
   }

}
