/*
 * Holds the views of the widget_abus_material_field layout as final fields, so a widget can reach
 * each of them without looking it up again. The constructor only stores the references it is
 * given, in declaration order, and the fields are never reassigned.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;

import de.bravenex.styles.widget.AbusInfoBoxView;

/** View binding of layout widget_abus_material_field. */
public final class MaterialFieldBinding {
    public final LinearLayout root;
    public final ImageView endIcon;
    public final LinearLayout fieldLayout;
    public final AbusInfoBoxView helperText;
    public final MaterialTextView hint;
    public final AppCompatImageView hintEndIcon;
    public final LinearLayout hintLayout;
    public final Space spacer;
    public final MaterialTextView value;

    /**
     * No argument is checked for null here, so whoever builds the binding must already have found
     * every view.
     */
    public MaterialFieldBinding(LinearLayout root, ImageView endIcon, LinearLayout fieldLayout, AbusInfoBoxView helperText,
                                MaterialTextView hint, AppCompatImageView hintEndIcon, LinearLayout hintLayout, Space spacer,
                                MaterialTextView value) {
        this.root = root;
        this.endIcon = endIcon;
        this.fieldLayout = fieldLayout;
        this.helperText = helperText;
        this.hint = hint;
        this.hintEndIcon = hintEndIcon;
        this.hintLayout = hintLayout;
        this.spacer = spacer;
        this.value = value;
    }
}
