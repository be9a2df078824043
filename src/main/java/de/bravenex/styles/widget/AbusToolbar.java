/*
 * Inflates the toolbar layout into this frame, binds its back icon, title and end icon, and
 * applies the title and end icon given as XML attributes. Callers then set the title, the end icon
 * and the two click actions. Every setter works through the binding built in the constructor, so
 * each of them depends on construction having succeeded. The back icon starts hidden and shows
 * only while setOnBackListener holds a listener, while the end icon shows whenever it has an
 * image.
 */
package de.bravenex.styles.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravenex.branevel.R;
import com.google.android.gms.internal.mlkit_vision_barcode.q9_2;
import com.google.android.material.textview.MaterialTextView;

import databinding.ToolbarBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Top bar of a screen: a back icon at the start, a title and an end icon. The back icon shows
 * while a back listener is set; the end icon shows once it has a drawable.
 */
public final class AbusToolbar extends FrameLayout {

    public static final int DEFAULT_FLAG = 0;

    public final ToolbarBinding binding;

    /** Runs when the back icon is clicked. */
    public Function0<Unit> leftAction;

    /** Runs when the end icon is clicked. */
    public Function0<Unit> rightAction;

    public AbusToolbar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // Inflated with attachToRoot false and then added by hand, so rootView is the layout's own
        // root, which the binding later casts to ConstraintLayout.
        View rootView = LayoutInflater.from(context).inflate(R.layout.widget_abus_toolbar, this, false);
        addView(rootView);

        // i always holds the id currently being looked up, so when a lookup yields null the code
        // falls through to the end and the exception names that missing view.
        int i = R.id.toolbar_back;
        AppCompatImageView back = (AppCompatImageView) q9_2.d(rootView, i);
        if (back != null) {
            i = R.id.toolbar_title;
            MaterialTextView title = (MaterialTextView) q9_2.d(rootView, i);
            if (title != null) {
                i = R.id.toolbar_end_icon;
                AppCompatImageView endIcon = (AppCompatImageView) q9_2.d(rootView, i);
                if (endIcon != null) {
                    this.binding = new ToolbarBinding((ConstraintLayout) rootView, back, title, endIcon);
                    // The attribute array is recycled in finally, so it is released even if
                    // reading the title or the drawable throws.
                    TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AbusToolbar, 0, 0);
                    try {
                        setToolbarTitle(ta.getString(R.styleable.AbusToolbar_abusToolbarTitle));
                        Drawable icon = ta.getDrawable(R.styleable.AbusToolbar_abusToolbarEndIcon);
                        endIcon.setImageDrawable(icon);
                        // The end icon is hidden when the attribute supplies no drawable.
                        endIcon.setVisibility(icon != null ? VISIBLE : GONE);
                    } finally {
                        ta.recycle();
                    }
                    // Stays hidden until setOnBackListener supplies a listener.
                    back.setVisibility(GONE);
                    return;
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** The title view. */
    public final MaterialTextView getTitle() {
        return this.binding.toolbarTitle;
    }

    public final void setToolbarTitle(String title) {
        this.binding.toolbarTitle.setText(title);
    }

    public final void setEndIcon(int icon) {
        this.binding.toolbarEndIcon.setImageResource(icon);
        // Passing 0, which is never a valid resource id, hides the end icon instead of showing an
        // empty view.
        this.binding.toolbarEndIcon.setVisibility(icon != 0 ? VISIBLE : GONE);
    }

    public final void setCheckButtonEnabled(boolean enabled) {
        // Only enables or disables the icon; its visibility and its click listener are left
        // unchanged.
        this.binding.toolbarEndIcon.setEnabled(enabled);
    }

    public final Function0<Unit> getOnBackListener() {
        return this.leftAction;
    }

    public final void setOnBackListener(Function0<Unit> listener) {
        this.leftAction = listener;
        AppCompatImageView back = this.binding.toolbarBack;
        // A null listener also removes the click handler and hides the icon, so clearing the
        // action leaves no visible back button.
        back.setOnClickListener(listener != null ? new ToolbarClickListener(this, 0) : null);
        back.setVisibility(listener != null ? VISIBLE : GONE);
    }

    public final Function0<Unit> getOnEndIconListener() {
        return this.rightAction;
    }

    public final void setOnEndIconListener(Function0<Unit> listener) {
        this.rightAction = listener;
        // Unlike the back icon, visibility is not changed here; the end icon stays as setEndIcon
        // or the XML attribute left it.
        this.binding.toolbarEndIcon.setOnClickListener(listener != null ? new ToolbarClickListener(this, 1) : null);
    }
}
