/*
 * Holds the views of the widget_abus_toolbar layout: the root constraint layout, the back icon,
 * the title and the end icon. AbusToolbar builds it only after each of its three child lookups has
 * returned non-null.
 */
package databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/** View binding of layout widget_abus_toolbar. */
public final class ToolbarBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView toolbarBack;
    public final MaterialTextView toolbarTitle;
    public final AppCompatImageView toolbarEndIcon;

    public ToolbarBinding(ConstraintLayout root, AppCompatImageView toolbarBack, MaterialTextView toolbarTitle,
                          AppCompatImageView toolbarEndIcon) {
        this.root = root;
        this.toolbarBack = toolbarBack;
        this.toolbarTitle = toolbarTitle;
        this.toolbarEndIcon = toolbarEndIcon;
    }
}
