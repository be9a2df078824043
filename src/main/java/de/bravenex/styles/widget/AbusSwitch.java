/*
 * Builds a labelled on/off row: it inflates a layout, finds a switch, an icon and a label, gives
 * them fresh ids and lays them out in code, then styles the label from theme attributes. Callers
 * react to toggles through a checked-change function. That function is kept in a field so
 * setCheckedNoListeners can detach it and reinstall it around a silent state change. The icon
 * stays hidden until setOnIconClick gets an action, and setEnabled passes its state on to the
 * switch and the label.
 */
package de.bravenex.styles.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import bindings.SwitchLayoutBinding;

import com.bravenex.branevel.R;
import com.bravenex.branevel.fragment.autologin.SwitchClickListener;
import com.bravenex.branevel.widget.ForwardingTouchListener;
import com.google.android.gms.internal.mlkit_vision_barcode.q9_2;
import com.google.android.material.switchmaterial.SwitchMaterial;

import functions.ActionFunction;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import u.m_2;

public final class AbusSwitch extends ConstraintLayout {
    public static final int DEFAULT_FLAG = 0;
    public final SwitchLayoutBinding binding;
    /**
     * Last function passed to setOnCheckedChangeListener, or null. setCheckedNoListeners rebuilds
     * the switch's listener from this field after a silent change.
     */
    public Function2<? super android.widget.CompoundButton, ? super Boolean, Unit> checkedChangeListener;

    public AbusSwitch(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // The layout is inflated into this view itself, so the lookups below search its new
        // children.
        LayoutInflater.from(context).inflate(R.layout.widget_abus_switch, this);
        // i holds the id being looked up. If any lookup returns null, control falls past the
        // nested ifs to the throw, which names that id: a missing icon, for example, leaves i at
        // abus_switch_icon.
        int i = R.id.abus_switch;
        SwitchMaterial switchView = (SwitchMaterial) q9_2.d(this, R.id.abus_switch);
        if (switchView != null) {
            i = R.id.abus_switch_icon;
            AppCompatImageView icon = (AppCompatImageView) q9_2.d(this, R.id.abus_switch_icon);
            if (icon != null) {
                i = R.id.abus_switch_label;
                AppCompatTextView label = (AppCompatTextView) q9_2.d(this, R.id.abus_switch_label);
                if (label != null) {
                    SwitchLayoutBinding binding = new SwitchLayoutBinding(this, switchView, icon, label);
                    // After binding, each child gets a fresh runtime id, and every later
                    // constraint call refers to these ids rather than the layout ids.
                    this.binding = binding;
                    ((AppCompatTextView) binding.label).setId(View.generateViewId());
                    ((SwitchMaterial) binding.switchView).setId(View.generateViewId());
                    ((AppCompatImageView) binding.icon).setId(View.generateViewId());
                    m_2 constraints = new m_2();
                    constraints.e(((AppCompatTextView) binding.label).getId(), 4, 0, 4);
                    constraints.e(((AppCompatTextView) binding.label).getId(), 3, 0, 3);
                    // 36 dp converted to pixels, for example 72 px at density 2.0. It is used in
                    // the call linking the label to the switch and again for two icon entries
                    // below.
                    int startMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36.0f, getResources().getDisplayMetrics());
                    constraints.f(((AppCompatTextView) binding.label).getId(), 7, ((SwitchMaterial) binding.switchView).getId(), 6, startMargin);
                    constraints.e(((AppCompatTextView) binding.label).getId(), 6, 0, 6);
                    constraints.i(((AppCompatTextView) binding.label).getId()).d.b = -2;
                    int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.input_height);
                    constraints.i(((AppCompatTextView) binding.label).getId()).d.c = dimensionPixelSize;
                    constraints.i(((AppCompatTextView) binding.label).getId()).d.l0 = true;
                    constraints.e(((SwitchMaterial) binding.switchView).getId(), 4, 0, 4);
                    constraints.e(((SwitchMaterial) binding.switchView).getId(), 3, 0, 3);
                    constraints.e(((SwitchMaterial) binding.switchView).getId(), 7, 0, 7);
                    constraints.e(((SwitchMaterial) binding.switchView).getId(), 6, ((AppCompatTextView) binding.label).getId(), 7);
                    constraints.i(((SwitchMaterial) binding.switchView).getId()).d.b = -2;
                    constraints.i(((SwitchMaterial) binding.switchView).getId()).d.c = -2;
                    constraints.e(((AppCompatImageView) binding.icon).getId(), 4, 0, 4);
                    constraints.e(((AppCompatImageView) binding.icon).getId(), 3, 0, 3);
                    constraints.e(((AppCompatImageView) binding.icon).getId(), 6, ((AppCompatTextView) binding.label).getId(), 7);
                    constraints.i(((AppCompatImageView) binding.icon).getId()).d.b = startMargin;
                    constraints.i(((AppCompatImageView) binding.icon).getId()).d.c = startMargin;
                    constraints.i(((AppCompatImageView) binding.icon).getId()).b.a = 8;
                    // Label and switch ids, in that order. The four calls below pair each one with
                    // the other and with 0.
                    int[] referencedIds = {((AppCompatTextView) binding.label).getId(), ((SwitchMaterial) binding.switchView).getId()};
                    constraints.i(referencedIds[0]).d.V = 1;
                    constraints.f(referencedIds[0], 1, 0, 2, -1);
                    constraints.f(referencedIds[1], 1, referencedIds[0], 2, -1);
                    constraints.f(referencedIds[0], 2, referencedIds[1], 1, -1);
                    constraints.f(referencedIds[1], 2, 0, 1, -1);
                    constraints.a(this);
                    setLayoutParams(new u.d_2(-1));
                    // Lets children draw into the padding set at the end of the constructor.
                    setClipToPadding(false);
                    // Label text is read at index 1 and colour at index 0 of the AbusSwitch
                    // styleable. The AbusSwitch style is used when neither the attrs nor the theme
                    // supply a value.
                    TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AbusSwitch, 0, R.style.AbusSwitch);
                    Intrinsics.checkNotNullExpressionValue(typedArray, "context.theme.obtainStyl…h, 0, R.style.AbusSwitch)");
                    try {
                        ((AppCompatTextView) binding.label).setText(typedArray.getString(1));
                        ((AppCompatTextView) binding.label).setTextColor(typedArray.getColorStateList(0));
                    } finally {
                        // Recycled in finally so the array is released even when a getter throws.
                        typedArray.recycle();
                    }
                    ((AppCompatTextView) binding.label).setOnTouchListener(new ForwardingTouchListener(this, 1));
                    // Start padding is the full screen padding and end padding only the half
                    // padding; there is no vertical padding.
                    setPadding(getResources().getDimensionPixelSize(R.dimen.screen_horizontal_padding), 0, getResources().getDimensionPixelSize(R.dimen.screen_horizontal_half_padding), 0);
                    return;
                }
            }
        }
        String missingId = getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The switch and label follow this view's enabled state so they also show and behave as
        // disabled; the icon is left as it is.
        super.setEnabled(enabled);
        ((SwitchMaterial) binding.switchView).setEnabled(enabled);
        ((AppCompatTextView) binding.label).setEnabled(enabled);
    }

    public final void setOnCheckedChangeListener(Function2<? super android.widget.CompoundButton, ? super Boolean, Unit> effectFunction) {
        this.checkedChangeListener = effectFunction;
        SwitchMaterial switchMaterial = (SwitchMaterial) binding.switchView;
        // A null function removes the switch's listener. Any other function is wrapped in mode 0
        // and is then called on every toggle.
        switchMaterial.setOnCheckedChangeListener(effectFunction != null ? new CheckedChangeListener(effectFunction, 0) : null);
    }

    /**
     * Goes through the switch with its listener still attached, so a real change of state calls
     * the stored function.
     */
    public final void setChecked(boolean z) {
        ((SwitchMaterial) binding.switchView).setChecked(z);
    }

    public final boolean isChecked() {
        return ((SwitchMaterial) binding.switchView).isChecked();
    }

    public final void setOnIconClick(ActionFunction actionFunction) {
        AppCompatImageView appCompatImageView = (AppCompatImageView) binding.icon;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "setOnIconClick$lambda$6");
        // 8 (GONE) hides the icon when no action is given, and 0 (VISIBLE) shows it.
        appCompatImageView.setVisibility((actionFunction) == null ? 8 : 0);
        // A null action also clears the click listener, so a hidden icon keeps no stale handler.
        appCompatImageView.setOnClickListener(actionFunction != null ? new SwitchClickListener(actionFunction, 9) : null);
    }

    public final void setCheckedNoListeners(boolean z) {
        SwitchMaterial switchMaterial = (SwitchMaterial) binding.switchView;
        // Detaching first is what keeps setChecked from calling the function. The listener is then
        // rebuilt from the stored field, so only a function given through
        // setOnCheckedChangeListener survives the call.
        switchMaterial.setOnCheckedChangeListener(null);
        switchMaterial.setChecked(z);
        Function2<? super android.widget.CompoundButton, ? super Boolean, Unit> effectFunction = this.checkedChangeListener;
        switchMaterial.setOnCheckedChangeListener(effectFunction != null ? new CheckedChangeListener(effectFunction, 1) : null);
    }
}
