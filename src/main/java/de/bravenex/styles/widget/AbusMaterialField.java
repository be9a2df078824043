package de.bravenex.styles.widget;

import androidx.core.content.res.ResourcesCompat;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;

import com.bravenex.branevel.R;
import com.bravenex.branevel.fragment.autologin.SwitchClickListener;
import com.google.android.gms.internal.mlkit_vision_barcode.q9_2;
import com.google.android.material.textview.MaterialTextView;

import kotlin.text.StringsKt;

import databinding.MaterialFieldBinding;

import androidx.core.content.ContextCompat;

/**
 * A custom FrameLayout containing a styled Material input field.
 * Supports label display, optional helper text, and a clickable or non-clickable layout.
 *
 * This widget is customized via attributes declared in [de.bravenex.styles.widget.AbusMaterialField].
 *
 * @constructor Inflates the view and initializes styled attributes.
 * @param context App context.
 * @param attrs Optional XML attributes.
 */
public final class AbusMaterialField extends FrameLayout {

    public static final int NO_FLAGS = 0;

    public final MaterialFieldBinding binding;

    public AbusMaterialField(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflated without attaching and added explicitly as the first child.
        View rootView = LayoutInflater.from(context)
                .inflate(R.layout.widget_abus_material_field, this, false);
        addView(rootView);
        View rootView2 = rootView;

        // resId always holds the ID looked up last, so the exception at the end names the first
        // view that was missing.
        int resId = R.id.end_icon;
        ImageView endIcon = (ImageView) q9_2.d(rootView2, R.id.end_icon);
        if (endIcon != null) {
            resId = R.id.field_layout;
            LinearLayout fieldLayout = (LinearLayout) q9_2.d(rootView2, R.id.field_layout);
            if (fieldLayout != null) {
                resId = R.id.helper_text;
                AbusInfoBoxView helperText = (AbusInfoBoxView) q9_2.d(rootView2, R.id.helper_text);
                if (helperText != null) {
                    resId = R.id.hint;
                    MaterialTextView hint = (MaterialTextView) q9_2.d(rootView2, R.id.hint);
                    if (hint != null) {
                        resId = R.id.hint_end_icon;
                        AppCompatImageView hintEndIcon = (AppCompatImageView) q9_2.d(rootView2, R.id.hint_end_icon);
                        if (hintEndIcon != null) {
                            resId = R.id.hint_layout;
                            LinearLayout hintLayout = (LinearLayout) q9_2.d(rootView2, R.id.hint_layout);
                            if (hintLayout != null) {
                                resId = R.id.spacer;
                                Space spacer = (Space) q9_2.d(rootView2, R.id.spacer);
                                if (spacer != null) {
                                    resId = R.id.value;
                                    MaterialTextView value = (MaterialTextView) q9_2.d(rootView2, R.id.value);
                                    if (value != null) {
                                        MaterialFieldBinding binding = new MaterialFieldBinding(
                                                (LinearLayout) rootView,
                                                endIcon,
                                                fieldLayout,
                                                helperText,
                                                hint,
                                                hintEndIcon,
                                                hintLayout,
                                                spacer,
                                                value
                                        );
                                        this.binding = binding;

                                        // Recycled in the finally block on both the return and an
                                        // exception.
                                        TypedArray ta = context.getTheme()
                                                .obtainStyledAttributes(attrs, R.styleable.AbusMaterialField, 0, 0);

                                        try {
                                            // Saving is off because every instance inflates the
                                            // same child IDs, and several fields on one screen
                                            // would share state keys.
                                            this.setSaveEnabled(false);

                                            String hintText = ta.getString(1);
                                            CharSequence valueText = ta.getText(0);
                                            CharSequence helperText2 = ta.getText(2);

                                            // Both setText and setHint call refreshHintState, so
                                            // the final state reflects both values whatever the
                                            // order.
                                            this.setText(valueText);
                                            this.setHint(hintText);

                                            // A missing attribute passes null, which hides the
                                            // info icon and the helper box.
                                            setHelperText(helperText2);

                                            // Reapplying the current padding through the override
                                            // moves its horizontal part onto the field layout.
                                            // Example: XML padding 16/8/16/8 leaves this view at
                                            // 0/8/0/8 and the field layout at 16/0/16/0.
                                            int left = this.getPaddingLeft();
                                            int top = this.getPaddingTop();
                                            int right = this.getPaddingRight();
                                            int bottom = this.getPaddingBottom();

                                            this.setPadding(left, top, right, bottom);
                                            return;
                                        } finally {
                                            ta.recycle();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the current text displayed in the value field.
     */
    public final String getText() {
        // Returns a String copy of the displayed text.
        return ((MaterialTextView) this.binding.value).getText().toString();
    }

    /**
     * Sets a tint on the end icon.
     *
     * @param color Resource ID of the color to apply as tint.
     */
    public final void setEndIconTint(int color) {
        ImageView endIcon = (ImageView) this.binding.endIcon;
        // Takes a color resource ID, not a color value.
        endIcon.setImageTintList(ContextCompat.getColorStateList(this.getContext(), color));
    }

    /**
     * Sets or removes helper (info) text below the field.
     *
     * @param value Helper text to show, or null to hide.
     */
    public final void setHelperText(CharSequence value) {
        MaterialFieldBinding binding = this.binding;
        // Null clears the info icon and its listener. The helper box is hidden only if it is
        // currently visible.
        if (value == null) {
            AppCompatImageView hintIcon = (AppCompatImageView) binding.hintEndIcon;
            hintIcon.setImageResource(0);
            hintIcon.setOnClickListener(null);
            hintIcon.setVisibility(View.GONE);

            AbusInfoBoxView textHint = (AbusInfoBoxView) binding.helperText;
            boolean visible = textHint.getVisibility() == 0;
            if (visible) {
                textHint.setVisibility(View.GONE);
            }
        } else {
            AppCompatImageView hintIcon = (AppCompatImageView) binding.hintEndIcon;
            hintIcon.setImageResource(R.drawable.ic_info);
            View.OnClickListener hintIconClickListener = new SwitchClickListener(this, 8);
            hintIcon.setOnClickListener(hintIconClickListener);
            hintIcon.setVisibility(View.VISIBLE);

            AbusInfoBoxView textHint = (AbusInfoBoxView) binding.helperText;
            // Only the message is set. The helper box's visibility is left as it is.
            textHint.setMessage(value);
        }
    }

    /**
     * Sets the hint using a string resource.
     *
     * @param hint Resource ID of the hint string.
     */
    public final void setHint(int hint) {
        this.setHint(this.getContext().getString(hint));
    }

    /**
     * Sets a click listener on the entire view.
     * Also toggles visibility of end icon based on clickability.
     *
     * @param l Click listener to be set.
     */
    @Override
    public void setOnClickListener(View.OnClickListener l) {
        super.setOnClickListener(l);

        MaterialFieldBinding binding = this.binding;
        ImageView endIcon = (ImageView) binding.endIcon;

        // The end icon shows only while this view has a click listener. The icon's own listener is
        // then cleared, so setOnTextEndIconClickListener must be called after this method.
        boolean visible = l != null;
        endIcon.setVisibility(visible ? 0 : 8);

        ((ImageView) binding.endIcon).setOnClickListener(null);
    }

    /**
     * Sets a click listener specifically for the end icon of the text input.
     *
     * @param value Click listener to be used for the end icon.
     */
    public final void setOnTextEndIconClickListener(View.OnClickListener value) {
        ((ImageView) this.binding.endIcon).setOnClickListener(value);
    }

    @Override
    public final void setPadding(int left, int top, int right, int bottom) {
        // Horizontal padding goes to the field layout, while this view keeps only top and bottom.
        // getPaddingLeft and getPaddingRight on this view therefore return 0.
        super.setPadding(0, top, 0, bottom);

        LinearLayout fieldLayout = (LinearLayout) this.binding.fieldLayout;
        fieldLayout.setPadding(left, 0, right, 0);
    }

    /**
     * Sets relative padding for the layout (start/end supported for RTL).
     */
    @Override
    public final void setPaddingRelative(int start, int top, int end, int bottom) {
        // Start and end go to the field layout as relative padding, so they mirror under
        // right-to-left layouts.
        super.setPadding(0, top, 0, bottom);

        LinearLayout value = (LinearLayout) this.binding.fieldLayout;
        value.setPaddingRelative(start, 0, end, 0);
    }

    /**
     * Sets the visible text using a string resource.
     *
     * @param text Resource ID of the string.
     */
    public final void setText(int text) {
        // An unknown ID throws Resources.NotFoundException.
        this.setText(this.getContext().getString(text));
    }

    /**
     * Sets the color of the displayed value text.
     *
     * @param color Resource ID of the color.
     */
    public final void setTextColor(int color) {
        MaterialTextView value = (MaterialTextView) this.binding.value;
        // Takes a color resource ID; getColor throws for an unknown ID.
        value.setTextColor(this.getContext().getColor(color));
    }

    /**
     * Sets the drawable for the end icon of the text input.
     *
     * @param icon Resource ID of the drawable.
     */
    public final void setTextEndIcon(int icon) {
        ImageView endIcon = (ImageView) this.binding.endIcon;
        // Visibility is not changed. The icon shows only while a click listener is set on this
        // view.
        endIcon.setImageResource(icon);
    }

    /**
     * Sets the hint text above the field.
     * Also updates font and visibility depending on whether text is present.
     *
     * @param value Hint text to display.
     */
    public final void setHint(CharSequence value) {
        MaterialTextView hintView = (MaterialTextView) this.binding.hint;
        // Refreshed after every change because the hint's visibility depends on its own text.
        hintView.setText(value);
        this.refreshHintState();
    }

    /**
     * Sets the displayed text value.
     * Also updates spacing and the hint font.
     *
     * @param value Text to show as the main input text.
     */
    public final void setText(CharSequence value) {
        MaterialTextView valueView = (MaterialTextView) this.binding.value;
        // Refreshed after every change because the spacer and the hint font depend on the value.
        valueView.setText(value);
        this.refreshHintState();
    }

    /**
     * Shows the hint layout only when the hint is not blank. When the value is blank the
     * spacer is hidden and the hint uses the regular font, otherwise the spacer is shown
     * and the hint uses the bold font.
     */
    public final void refreshHintState() {
        MaterialFieldBinding binding = this.binding;

        LinearLayout hintLayout = (LinearLayout) binding.hintLayout;

        // Example: hint "Name" with value "" shows the hint layout, hides the spacer and uses the
        // regular font.
        CharSequence hintText = ((MaterialTextView) binding.hint).getText();
        boolean hasText = hintText != null;
        boolean isBlank = false;

        if (!hasText || StringsKt.isBlank(hintText)) {
            isBlank = true;
        }

        hasText = isBlank ^ true;
        hintLayout.setVisibility(hasText ? 0 : 8);

        CharSequence valueText = ((MaterialTextView) binding.value).getText();
        hasText = valueText != null;
        isBlank = true;
        if (hasText && !StringsKt.isBlank(valueText)) {
            isBlank = false;
        }

        if (isBlank) {
            Space spacer = (Space) binding.spacer;

            spacer.setVisibility(View.GONE);
            // The font is fetched on every refresh, not cached in this view.
            Typeface regularFont = ResourcesCompat.getFont(this.getContext(), R.font.abus_pro);
            ((MaterialTextView) binding.hint).setTypeface(regularFont);
        } else {
            Space spacer = (Space) binding.spacer;

            spacer.setVisibility(View.VISIBLE);
            Typeface boldFont = ResourcesCompat.getFont(this.getContext(), R.font.abus_pro_bold);
            ((MaterialTextView) binding.hint).setTypeface(boldFont);
        }
    }
}
