/*
 * Shows a custom view with an icon and a message: a check icon tinted light blue when success is
 * true, and an error cross tinted red otherwise. Callers set success and messageRes before
 * onCreateDialog runs.
 */
package com.bravenex.branevel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

import com.bravenex.branevel.R;

import java.util.LinkedHashMap;

public final class SuccessFailureDialog extends DialogFragment {

    public boolean success;

    public int messageRes;

    public final LinkedHashMap cachedViews;

    public SuccessFailureDialog() {
        this.cachedViews = new LinkedHashMap();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // not restored after recreation
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.cachedViews.clear();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout params are not applied. The view goes
        // to the builder first and is filled in after the dialog is built.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_success_failure, null);
        sa.a_2 builder = new sa.a_2(requireActivity());
        ((e.d_2) builder.v).k = false;
        builder.A(inflate);
        androidx.appcompat.app.AlertDialog dialog = builder.i();
        Context context = requireContext();
        int iconRes = this.success ? R.drawable.check_row : R.drawable.ic_error_cross;
        Drawable drawable = ContextCompat.getDrawable(context, iconRes);
        // getDrawable can return null. This check throws in that case, before setTint is reached.
        Intrinsics.checkNotNull(drawable);
        drawable.setTint(ContextCompat.getColor(requireContext(), this.success ? R.color.abus_light_blue : R.color.abus_red));
        ((AppCompatImageView) inflate.findViewById(R.id.success_failure_icon)).setImageDrawable(drawable);
        ((AppCompatTextView) inflate.findViewById(R.id.success_failure_text)).setText(getString(this.messageRes));
        return dialog;
    }
}
