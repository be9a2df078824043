/*
 * Click handler that reads the current value of the fragment's export seek bar and dispatches it
 * to the fragment's store as a LogFilterSeekbar action, so the store and not the listener decides
 * what that value changes.
 */
package com.bravenex.branevel.fragment.logs.export;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.bravenex.branevel.R;
import com.bravenex.branevel.redux.LogFilterSeekbar;
import com.bravenex.branevel.widget.AbusSeekBar;

public final class ExportFragmentClickListener implements View.OnClickListener {

   public final ExportFragment fragment;

   public ExportFragmentClickListener(ExportFragment exportFragment) {
      this.fragment = exportFragment;
   }

   public final void onClick(View view) {
      int i = ExportFragment.INITIAL_INDEX;
      ExportFragment exportFragment = this.fragment;
      Intrinsics.checkNotNullParameter(exportFragment, "this$0");

      exportFragment.getStore().dispatch(new LogFilterSeekbar(((AbusSeekBar) exportFragment.findViewCached(R.id.export_seekbar)).getSeekbarValue()));
   }
}
