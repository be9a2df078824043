/*
 * Keeps the root view and the switch, icon and label handed to its constructor, so code that uses
 * the widget reaches each of them as a field.
 */
package bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.switchmaterial.SwitchMaterial;

/** View binding of layout widget_abus_switch (merged into its parent). */
public final class SwitchLayoutBinding {
    public final View root;
    public final SwitchMaterial switchView;
    public final AppCompatImageView icon;
    public final AppCompatTextView label;

    public SwitchLayoutBinding(View root, SwitchMaterial switchView, AppCompatImageView icon, AppCompatTextView label) {
        this.root = root;
        this.switchView = switchView;
        this.icon = icon;
        this.label = label;
    }
}
