/*
 * Builds a labelled text field from an inflated layout. The constructor looks up each child view,
 * wraps them in a binding and applies the styled attributes. After that, every setter forwards to
 * the edit text, label or image views through that binding. The error state lives in the view's
 * activated flag: showError and hideError toggle it, and they show or hide the image in binding.c
 * only when errorDrawableRes is non-zero. setInputValue can detach the text watcher so that text
 * set from code does not notify it. An input type of 0 turns the field into selectable, read-only
 * text and lets the container take touches for its click listener.
 */
package de.bravenex.styles.widget;

import androidx.core.content.res.ResourcesCompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.c4_2;
import androidx.appcompat.widget.s2_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravenex.branevel.R;
import com.bravenex.branevel.extension.EditorActionListener;
import com.google.android.gms.internal.mlkit_vision_barcode.q9_2;

import java.util.Arrays;

import kotlin.text.StringsKt;

import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A custom view representing a styled input field with optional label, suffix, and error icon.
 *
 * This component encapsulates an [AppCompatEditText] with support for label display, input filtering,
 * icon tinting, drawable resources, input change listeners, and error state handling.
 *
 * @constructor Inflates the input layout, binds views, and applies styles/attributes.
 * @param context The Context this view is running in.
 * @param attrs The attributes of the XML tag that is inflating the view.
 */
public final class AbusInputField extends FrameLayout {

    public static final int INITIAL_STATE = 0;

    public final c4_2 binding;

    /**
     * Held here and replaceable through setOnKeyListener; this class only stores it and never
     * calls it.
     */
    public Function2<? super Integer, ? super android.view.KeyEvent, Boolean> keyListener;

    public Function1<? super String, Unit> onInputChangedListener;

    /**
     * Zero means no error icon. showError and hideError then only flip the activated state and
     * leave binding.c alone.
     */
    public int errorDrawableRes;

    /**
     * Final, and assigned inside the constructor before it is registered. setInputValue removes
     * and re-adds this exact instance, so it must stay the same object for the view's lifetime.
     */
    public final s2_2 textWatcher;

    /**
     * Starts as the edit text from the binding. setInputView can replace it, but it only changes
     * what getInputView returns; every other method still works on binding.b directly.
     */
    public AppCompatEditText inputView;

    /**
     * Throws NullPointerException if any required child view is missing from the layout, so the
     * layout and this lookup chain must stay in step.
     */
    public AbusInputField(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        View rootView = LayoutInflater.from(context).inflate(R.layout.widget_abus_input, this, false);
        addView(rootView);

        View views = rootView;
        int i = R.id.abus_input;

        // Each lookup updates i before it runs, so a null result falls through to the throw below
        // with the ID of the view that failed. For example, if the label is missing, i still holds
        // R.id.abus_input_label.
        ActionDoneClearFocusEditText input = (ActionDoneClearFocusEditText) q9_2.d(views, i);
        if (input != null) {
            i = R.id.abus_input_end_icon;

            AppCompatImageView endIcon = (AppCompatImageView) q9_2.d(views, i);
            if (endIcon != null) {
                i = R.id.abus_input_icon_container;

                FrameLayout iconContainer = (FrameLayout) q9_2.d(views, i);
                if (iconContainer != null) {
                    i = R.id.abus_input_label;

                    AppCompatTextView label = (AppCompatTextView) q9_2.d(views, i);
                    if (label != null) {
                        i = R.id.abus_input_label_suffix;

                        AppCompatTextView suffix = (AppCompatTextView) q9_2.d(views, i);
                        if (suffix != null) {
                            i = R.id.abus_input_start_icon;

                            AppCompatImageView startIcon = (AppCompatImageView) q9_2.d(views, i);
                            if (startIcon != null) {
                                // Built only after all six lookups succeed, so the casts in the
                                // rest of the class can assume non-null children.
                                c4_2 binding = new c4_2((ConstraintLayout) rootView, input, endIcon, iconContainer, label, suffix, startIcon);
                                this.binding = binding;
                                ActionDoneClearFocusEditText editText = (ActionDoneClearFocusEditText) binding.b;
                                this.inputView = (AppCompatEditText) editText;

                                // The TypedArray has to be released. The finally block recycles it
                                // even though the try block returns early.
                                TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AbusInputField, 0, 0);

                                try {
                                    // Automatic state save and restore is turned off here and on
                                    // the edit text below. Text is not restored by the framework
                                    // after recreation, so the owner must set it again, for
                                    // example through setInputValue.
                                    setSaveEnabled(false);

                                    // Attribute indices follow the order of
                                    // R.styleable.AbusInputField. The input type defaults to 1,
                                    // and the length defaults to -1, which means no length filter.
                                    int inputType = ta.getInt(2, 1);
                                    String hintStr = ta.getString(8);
                                    String inputStr = ta.getString(6);
                                    int maxLength = ta.getInt(1, -1);

                                    // setAutofillHints exists only from API 26. When the attribute
                                    // is absent, a fixed hint string is used, so the field always
                                    // carries a hint on those versions.
                                    if (Build.VERSION.SDK_INT >= 26) {
                                        String autoFillHint = ta.getString(5);
                                        if (autoFillHint == null) {
                                            autoFillHint = "notApplicable";
                                        }

                                        setAutofillHintsCompat(autoFillHint);
                                    }

                                    // A single style resource is applied to both binding.e and the
                                    // suffix view in binding.f. The default is
                                    // R.style.AbusInputLabel.
                                    int suffixStyle = ta.getResourceId(9, R.style.AbusInputLabel);
                                    AppCompatTextView textView = (AppCompatTextView) binding.e;
                                    textView.setText(hintStr);
                                    textView.setTextAppearance(suffixStyle);
                                    // binding.e is shown only for a non-null, non-blank string.
                                    // For example, "  " gives GONE (8), and "Name" gives VISIBLE
                                    // (0).
                                    textView.setVisibility(
                                            hintStr != null && !StringsKt.isBlank(hintStr)
                                                    ? 0
                                                    : 8);

                                    ActionDoneClearFocusEditText editTextField = (ActionDoneClearFocusEditText) binding.b;
                                    int property = editTextField.getImeOptions();
                                    // The current IME options are used as the default, so leaving
                                    // out the attribute keeps whatever the inflated layout set.
                                    editTextField.setImeOptions(ta.getInt(3, property));
                                    editTextField.setHint(inputStr);

                                    // Goes through the public setter rather than the edit text, so
                                    // text selection is enabled whenever the type is 0.
                                    setInputType(inputType);

                                    editTextField.setCustomSelectionActionModeCallback(new InputFieldActionModeCallback(this));
                                    // In layout preview (edit mode) the font is not loaded, and
                                    // the preview uses the default typeface.
                                    if (!editTextField.isInEditMode()) {
                                        Typeface regularFont = ResourcesCompat.getFont(context, R.font.abus_pro_regular);
                                        editTextField.setTypeface(regularFont);
                                    }

                                    this.textWatcher = new s2_2(this, 4);

                                    editTextField.setTextAlignment(ta.getInt(4, 6));
                                    editTextField.addTextChangedListener(this.textWatcher);
                                    editTextField.setSaveEnabled(false);

                                    // setFilters replaces any filters from the layout. For
                                    // example, maxLength 8 installs one LengthFilter(8), and typed
                                    // or pasted text past 8 characters is cut off.
                                    if (maxLength != -1) {
                                        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(maxLength);
                                        InputFilter[] filters = new InputFilter.LengthFilter[]{lengthFilter};
                                        editTextField.setFilters(filters);
                                    }

                                    editTextField.setOnKeyListener(new InputFieldKeyListener(this));
                                    AppCompatTextView suffixView = (AppCompatTextView) binding.f;
                                    suffixView.setTextAppearance(suffixStyle);
                                    // Every field starts with the error colour tint on binding.c,
                                    // so any drawable later placed there, such as the error icon,
                                    // is tinted the same way.
                                    setEndIconTint(R.color.color_error);

                                    // A null drawable is still passed on, which clears binding.g.
                                    // The container in binding.d is made visible only when a
                                    // drawable exists; otherwise it keeps its layout visibility.
                                    Drawable endIcon2 = ta.getDrawable(0);
                                    ((AppCompatImageView) this.binding.g).setImageDrawable(endIcon2);
                                    if (endIcon2 != null) {
                                        ((FrameLayout) this.binding.d).setVisibility(VISIBLE);
                                    }

                                    // Both colours are applied only when the attribute is present,
                                    // so the layout's own colours stay as the fallback.
                                    ColorStateList textColor = ta.getColorStateList(10);
                                    if (textColor != null) {
                                        ((AppCompatTextView) this.binding.e).setTextColor(textColor);
                                    }

                                    ColorStateList inputTextColor = ta.getColorStateList(7);
                                    if (inputTextColor != null) {
                                        ((ActionDoneClearFocusEditText) this.binding.b).setTextColor(inputTextColor);
                                    }

                                    AppCompatTextView labelView = (AppCompatTextView) this.binding.e;
                                    View.OnClickListener labelClickListener = new InputFieldClickListener(this, 0);
                                    labelView.setOnClickListener(labelClickListener);
                                    // Returning from inside the try block still runs the finally
                                    // block, so the TypedArray is recycled on success as well as
                                    // on any exception from the setup calls.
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

        // Reached only through a failed lookup. getResourceName turns the last tried ID into its
        // readable name for the message.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final TransformationMethod getTransformationMethod() {
        return ((ActionDoneClearFocusEditText) this.binding.b).getTransformationMethod();
    }

    public final void setTransformationMethod(TransformationMethod method) {
        ((ActionDoneClearFocusEditText) this.binding.b).setTransformationMethod(method);
    }

    /**
     * Intercepts touch events and handles clicks on input field when [inputType] is none.
     *
     * If the view has click listeners and the input type is `TYPE_NULL`, the touch event
     * is intercepted to trigger the click.
     *
     * @param event Motion event for touch interaction.
     * @return `true` if the event is handled; otherwise passes to superclass.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // When the field has a click listener and input type 0, every touch is taken from the
        // children. The edit text then never sees it, and the container handles the click. Any
        // other input type passes the event through normally.
        return this.hasOnClickListeners() && this.getInputType() == 0 ? true : super.onInterceptTouchEvent(event);
    }

    public final void setAutofillHintsCompat(String... autofillHints) {
        if (Build.VERSION.SDK_INT >= 26) {
            // The varargs array is copied before being handed on, so later changes to the caller's
            // array cannot reach the edit text. On versions below 26 the call does nothing.
            Object[] hintsCopy = Arrays.copyOf(autofillHints, autofillHints.length);
            String[] hints = (String[]) hintsCopy;
            ((ActionDoneClearFocusEditText) this.binding.b).setAutofillHints(hints);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Also enables or disables the label and the edit text, so that disabled styling follows
        // the parent.
        super.setEnabled(enabled);
        ((AppCompatTextView) this.binding.e).setEnabled(enabled);
        ((ActionDoneClearFocusEditText) this.binding.b).setEnabled(enabled);
    }

    /**
     * Sets the tint color of the end icon.
     *
     * @param color Resource ID of the color to apply.
     */
    public final void setEndIconTint(int color) {
        // The colour resource is resolved to a ColorStateList, so state-dependent colours such as
        // activated or disabled apply to the icon.
        AppCompatImageView endIcon = (AppCompatImageView) this.binding.c;
        endIcon.setImageTintList(ContextCompat.getColorStateList(this.getContext(), color));
    }

    /**
     * Sets the drawable resource to be shown for error state.
     *
     * @param errorDrawableRes Drawable resource ID.
     */
    public final void setErrorDrawable(int errorDrawableRes) {
        this.errorDrawableRes = errorDrawableRes;
    }

    @Override
    public void setFocusable(boolean focusable) {
        // Passes the flag to all five child views in the binding, so none of them can take focus
        // on its own once the field is made non-focusable.
        super.setFocusable(focusable);
        ((ActionDoneClearFocusEditText) this.binding.b).setFocusable(focusable);
        ((AppCompatTextView) this.binding.e).setFocusable(focusable);
        ((AppCompatTextView) this.binding.f).setFocusable(focusable);
        ((AppCompatImageView) this.binding.c).setFocusable(focusable);
        ((AppCompatImageView) this.binding.g).setFocusable(focusable);
    }

    @Override
    public void setFocusableInTouchMode(boolean focusableInTouchMode) {
        super.setFocusableInTouchMode(focusableInTouchMode);
        ((ActionDoneClearFocusEditText) this.binding.b).setFocusableInTouchMode(focusableInTouchMode);
        ((AppCompatTextView) this.binding.e).setFocusableInTouchMode(focusableInTouchMode);
        ((AppCompatTextView) this.binding.f).setFocusableInTouchMode(focusableInTouchMode);
        ((AppCompatImageView) this.binding.c).setFocusableInTouchMode(focusableInTouchMode);
        ((AppCompatImageView) this.binding.g).setFocusableInTouchMode(focusableInTouchMode);
    }

    public final void setHint(String hint) {
        ((ActionDoneClearFocusEditText) this.binding.b).setHint(hint);
    }

    public final void setHint(int hint) {
        ActionDoneClearFocusEditText editText = (ActionDoneClearFocusEditText) this.binding.b;
        editText.setHint(hint);
    }

    /**
     * Overrides whatever IME options the constructor read from the attributes.
     */
    public final void setImeOptions(int imeOptions) {
        ActionDoneClearFocusEditText editText = (ActionDoneClearFocusEditText) this.binding.b;
        editText.setImeOptions(imeOptions);
    }

    /**
     * Expects a colour resource ID, not a colour value, because it is resolved through
     * Context.getColor.
     */
    public final void setInputColor(int color) {
        ((ActionDoneClearFocusEditText) this.binding.b).setTextColor(this.getContext().getColor(color));
    }

    /**
     * Sets the drawable icon displayed at the end of the input field.
     * If 0 is passed, the icon is hidden.
     *
     * @param icon Drawable resource ID or 0 to hide.
     */
    public final void setInputEndIcon(int icon) {
        AppCompatImageView endIcon = (AppCompatImageView) this.binding.c;
        endIcon.setImageResource(icon);
        // Zero clears the image and hides the view with GONE. Any other ID shows it with VISIBLE.
        endIcon.setVisibility(icon == 0 ? 8 : 0);
    }

    public final void setInputType(int type) {
        ((ActionDoneClearFocusEditText) this.binding.b).setInputType(type);
        ActionDoneClearFocusEditText value = (ActionDoneClearFocusEditText) this.binding.b;
        // Reads the type back from the edit text after setting it. Type 0 makes the text
        // selectable so that read-only values can still be copied; any other type turns selection
        // off again.
        value.setTextIsSelectable(value.getInputType() == 0);
    }

    public final void setInputView(AppCompatEditText inputView) {
        this.inputView = inputView;
    }

    public final int getInputType() {
        return ((ActionDoneClearFocusEditText) this.binding.b).getInputType();
    }

    public final String getInputValue() {
        // String.valueOf makes sure a String comes back even though getText returns an Editable.
        return String.valueOf(((ActionDoneClearFocusEditText) this.binding.b).getText());
    }

    public final AppCompatEditText getInputView() {
        return this.inputView;
    }

    /**
     * Sets the input text if it differs from the current one. When [notifyListener] is false,
     * the text watcher is detached while the text is set.
     */
    public final void setInputValue(String value, boolean notifyListener) {
        c4_2 binding = this.binding;
        ActionDoneClearFocusEditText editText = (ActionDoneClearFocusEditText) binding.b;

        // The comparison and the update happen together under the edit text's monitor.
        synchronized (editText) {
            // Equal text does nothing, so the watcher is not triggered again. For example, setting
            // "abc" while "abc" is shown changes nothing.
            boolean changed = !this.getInputValue().equals(value);
            if (changed) {
                if (notifyListener) {
                    ((ActionDoneClearFocusEditText) this.binding.b).setText(value);
                } else {
                    ((ActionDoneClearFocusEditText) this.binding.b).removeTextChangedListener(this.textWatcher);
                    ((ActionDoneClearFocusEditText) this.binding.b).setText(value);
                    ((ActionDoneClearFocusEditText) this.binding.b).addTextChangedListener(this.textWatcher);
                }
            }
        }
    }

    /**
     * Leaves the error state and hides the error icon, if an error drawable is set.
     */
    public final void hideError() {
        // Returns early when not activated, so calling it repeatedly does no extra work. The
        // activated flag is cleared before the drawable check, so the state changes even when no
        // error icon is configured.
        if (!isActivated()) {
            return;
        }
        setActivated(false);
        if (this.errorDrawableRes == 0) {
            return;
        }
        AppCompatImageView endIcon = (AppCompatImageView) this.binding.c;
        endIcon.setVisibility(View.GONE);
        endIcon.setOnClickListener(null);
    }

    /**
     * Enters the error state and shows the error icon, if an error drawable is set.
     */
    public final void showError() {
        if (isActivated()) {
            return;
        }
        setActivated(true);
        // The order of calls matters: if showError ran while errorDrawableRes was 0, the view is
        // already activated. A later setErrorDrawable followed by showError then returns at the
        // check above and never shows the icon until hideError has been called.
        int errorDrawable = this.errorDrawableRes;
        if (errorDrawable == 0) {
            return;
        }
        AppCompatImageView endIcon = (AppCompatImageView) this.binding.c;
        endIcon.setImageResource(errorDrawable);
        endIcon.setVisibility(View.VISIBLE);
        endIcon.setOnClickListener(new InputFieldClickListener(this, 1));
    }

    /**
     * Switches between the valid and the error state.
     *
     * @param valid Whether the input is valid.
     */
    public final void setIsValid(boolean valid) {
        // true leads to hideError and false to showError, so both keep their activated-state
        // guards.
        if (valid) {
            this.hideError();
        } else {
            this.showError();
        }
    }

    /**
     * Sets the label displayed above the input field.
     *
     * @param value The string to display as label.
     */
    public final void setLabel(String value) {
        AppCompatTextView showLabel = (AppCompatTextView) this.binding.e;
        showLabel.setText(value);
        boolean isBlank = StringsKt.isBlank(value);
        // Blank text, whitespace included, hides the label with GONE. Otherwise it is shown with
        // VISIBLE.
        showLabel.setVisibility(isBlank ? 8 : 0);
    }

    public final void setLabel(int labelRes) {
        // Resolves the resource first so that the blank check applies to the resolved string.
        setLabel(getContext().getString(labelRes));
    }

    /**
     * Sets a listener that handles the "Done" action on the keyboard.
     *
     * @param listener Click handler to be triggered on action.
     */
    public final void setOnActionDoneListener(Function0<Unit> listener) {
        c4_2 binding = this.binding;
        // A null listener detaches any editor action listener already set. A non-null one is
        // wrapped together with this view.
        if (listener == null) {
            ((ActionDoneClearFocusEditText) binding.b).setOnEditorActionListener(null);
        } else {
            ((ActionDoneClearFocusEditText) binding.b)
                    .setOnEditorActionListener(new EditorActionListener(this, listener, 1));
        }
    }

    /**
     * Sets a listener to be called when the input value changes.
     *
     * @param listener Function invoked on input change.
     */
    public final void setOnInputChangedListener(Function1<? super String, Unit> listener) {
        this.onInputChangedListener = listener;
    }

    /**
     * Sets a custom key listener to be triggered on key events.
     *
     * @param listener Function invoked on key events.
     */
    public final void setOnKeyListener(Function2<? super Integer, ? super android.view.KeyEvent, Boolean> listener) {
        this.keyListener = listener;
    }

    public final void setSuffix(int suffixRes) {
        ((AppCompatTextView) this.binding.f).setText(suffixRes);
    }

    public final void setSuffix(String suffix) {
        ((AppCompatTextView) this.binding.f).setText(suffix);
    }

    public final void setSuffixTextAppearance(int appearance) {
        ((AppCompatTextView) this.binding.f).setTextAppearance(appearance);
    }

    /**
     * Invokes the given action-done handler.
     */
    public static void invokeActionDone(Function0<Unit> listener) {
        // Runs the handler on the calling thread with no null check.
        listener.invoke();
    }
}
