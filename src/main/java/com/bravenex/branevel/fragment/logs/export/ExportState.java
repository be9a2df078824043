/*
 * Immutable export screen state holding one log type filter, which defaults to All; two states are
 * equal only when they hold the identical filter instance.
 */
package com.bravenex.branevel.fragment.logs.export;

import kotlin.jvm.internal.Intrinsics;

import com.branevel.api.models.LoxxLogType;

public final class ExportState {

   public final LoxxLogType filter;

   public ExportState(LoxxLogType loxxLogType) {
      // A null filter is rejected here, so hashCode and toString can use the filter without
      // further checks.
      Intrinsics.checkNotNullParameter(loxxLogType, "filter");
      this.filter = loxxLogType;
   }

   public ExportState() {
      this(LoxxLogType.All);
   }

   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof ExportState)) {
         return false;
      }
      ExportState ExportState = (ExportState) obj;
      return this.filter == ExportState.filter;
   }

   public final int hashCode() {
      return this.filter.hashCode();
   }

   public final String toString() {
      return "State(filter=" + this.filter + ")";
   }
}
