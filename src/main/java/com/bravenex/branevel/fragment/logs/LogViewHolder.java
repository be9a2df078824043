/*
 * Holds one log entry row and looks up its six child views once, when the holder is built, so
 * binding code can fill them without searching again. Each lookup is checked for null and cast to
 * its widget type, so a layout that lacks one of these ids, or uses another widget type, fails
 * when the holder is created rather than during binding.
 */
package com.bravenex.branevel.fragment.logs;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.bravenex.branevel.R;

import eu.davidea.flexibleadapter.f_2;

public final class LogViewHolder extends ya.a_2 {

   public static final int VIEW_TYPE = 0;

   public final TextView eventText;
   public final TextView usernameText;
   public final LinearLayout lockHolderLayout;
   public final TextView lockNameText;
   public final TextView timeText;
   public final ImageView avatarView;

   public LogViewHolder(View view, f_2 adapter) {
      // Unlike the loading holder, this one passes true as the superclass's third argument.
      super(view, adapter, true);

      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(adapter, "adapter");

      // itemView is set by the ViewHolder superclass constructor, so every lookup must come after
      // the super call.
      View findViewById = this.itemView.findViewById(R.id.item_log_event);
      // checkNotNullExpressionValue throws if the id is absent from the layout, and its message
      // names this expression.
      Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.item_log_event)");
      this.eventText = (TextView) findViewById;

      View findViewById2 = this.itemView.findViewById(R.id.item_log_username);
      Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.item_log_username)");
      this.usernameText = (TextView) findViewById2;

      View findViewById3 = this.itemView.findViewById(R.id.item_log_lock_holder);
      Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.item_log_lock_holder)");
      this.lockHolderLayout = (LinearLayout) findViewById3;

      View findViewById4 = this.itemView.findViewById(R.id.item_log_lockname);
      Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.item_log_lockname)");
      this.lockNameText = (TextView) findViewById4;

      View findViewById5 = this.itemView.findViewById(R.id.item_log_time);
      Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.item_log_time)");
      this.timeText = (TextView) findViewById5;

      View findViewById6 = this.itemView.findViewById(R.id.item_log_avatar);
      Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.findViewById(R.id.item_log_avatar)");
      this.avatarView = (ImageView) findViewById6;
   }
}
