/*
 * Copies a share code to the system clipboard when clicked, then swaps the copy button for a
 * "copied" view with an animated layout change. The clip label is the name from the fragment's
 * navigation argument. The views are looked up through the fragment's getCachedView, so the
 * fragment's view must already exist when the click arrives.
 */
package com.bravenex.branevel.fragment.devicesettings.shareaccess;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bravenex.branevel.R;

import androidx.core.content.ContextCompat;


import java.util.Objects;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

public final class CopyShareCodeClickListener implements View.OnClickListener {
    public final ShareAccessFragment fragment;
    public final String text;

    public CopyShareCodeClickListener(ShareAccessFragment f, String t) {
        fragment = f;
        text = t;
    }

    @Override
    public final void onClick(View v) {
        Context context = fragment.W();
        ClipboardManager clipboard = (ClipboardManager) ContextCompat.getSystemService(context, ClipboardManager.class);
        // Fails with NullPointerException if the clipboard service is unavailable, before any clip
        // is set or any view changes.
        Objects.requireNonNull(clipboard);
        ClipData clip = ClipData.newPlainText(fragment.getArgs().centralWithUser.getName(), text);
        clipboard.setPrimaryClip(clip);

        // The delayed transition must start before the two visibility changes below, so that
        // AutoTransition captures and animates them.
        TransitionManager.beginDelayedTransition((FrameLayout) fragment.getCachedView(R.id.share_access_container), new AutoTransition());
        fragment.getCachedView(R.id.share_access_copy_btn).setVisibility(View.INVISIBLE);
        fragment.getCachedView(R.id.share_access_copied).setVisibility(View.VISIBLE);
    }
}
