/*
 * Shows a title with a stripe next to it, both taken from an inflated layout. The constructor
 * looks up the two child views and stops with an exception naming the first one that is missing.
 * It then applies the styled attributes for caps, text, size, colour and stripe visibility. The
 * setText overloads are the only way to change the title afterwards.
 */
package de.bravenex.styles.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.bravenex.branevel.R;
import com.google.android.gms.internal.mlkit_vision_barcode.q9_2;

import databinding.SubHeaderBinding;

import androidx.core.content.ContextCompat;

/**
 * Title with an optional stripe, configured from the R.styleable.AbusSubHeader attributes.
 */
public final class AbusSubHeader extends FrameLayout {

    public final SubHeaderBinding binding;

    public AbusSubHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        View rootView = LayoutInflater.from(context).inflate(R.layout.widget_sub_header, this, false);
        addView(rootView);
        View views = rootView;

        // Updated before each lookup, so the exception message names the view that was not found.
        int i = R.id.sub_header_stripe;

        View subHeaderStripe = q9_2.d(views, R.id.sub_header_stripe);
        if (subHeaderStripe != null) {
            i = R.id.sub_header_title;

            AppCompatTextView subHeaderTitle = (AppCompatTextView) q9_2.d(views, R.id.sub_header_title);
            if (subHeaderTitle != null) {
                this.binding = new SubHeaderBinding((LinearLayout) rootView, subHeaderStripe, subHeaderTitle);
                TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AbusSubHeader, 0, 0);

                try {

                    ((AppCompatTextView) this.binding.title).setAllCaps(typedArray.getBoolean(3, true));

                    // Stays null when the attribute is absent, and setText then receives null.
                    String text = null;
                    CharSequence rawText = typedArray.getText(2);
                    if (rawText != null) {
                        text = rawText.toString();
                    }

                    this.setText(text);

                    // Defaults to the title's current size in pixels. Passing the value with
                    // COMPLEX_UNIT_PX keeps it from being scaled a second time, as would happen
                    // with the plain sp-based setTextSize.
                    float size = (float) typedArray.getDimensionPixelSize(0, (int) ((AppCompatTextView) this.binding.title).getTextSize());
                    ((AppCompatTextView) this.binding.title).setTextSize(TypedValue.COMPLEX_UNIT_PX, size);

                    // Read as a resource ID and resolved through ContextCompat, so the attribute
                    // has to reference a colour resource rather than hold a literal colour.
                    int color = typedArray.getResourceId(1, R.color.abus_deep_gray);
                    AppCompatTextView title = (AppCompatTextView) this.binding.title;
                    int colour = ContextCompat.getColor(context, color);
                    title.setTextColor(colour);

                    boolean showStripe = typedArray.getBoolean(4, true);

                    // A hidden stripe becomes INVISIBLE (4) rather than GONE, so it still takes up
                    // its space and the title does not move.
                    int stripeVisibility = showStripe ? 0 : 4;

                    ((View) this.binding.stripe).setVisibility(stripeVisibility);
                } finally {
                    // Runs whether the attributes are applied successfully or not.
                    typedArray.recycle();
                }
                return;
            }
        }

        // Reached only when a lookup returned null. The resource name of the last tried ID goes
        // into the message.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Resolves the string resource and then goes through the String overload.
     */
    public final void setText(int resId) {
        this.setText(this.getContext().getString(resId));
    }

    public final void setText(String text) {
        AppCompatTextView title = (AppCompatTextView) this.binding.title;
        title.setText(text);
    }
}
