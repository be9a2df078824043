/*
 * Holds the root, stripe and title views of the widget_sub_header layout; the constructor stores
 * the three references unchanged and they are never reassigned.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

/** View binding of layout widget_sub_header. */
public final class SubHeaderBinding {
    public final LinearLayout root;
    public final View stripe;
    public final AppCompatTextView title;

    public SubHeaderBinding(LinearLayout root, View stripe, AppCompatTextView title) {
        this.root = root;
        this.stripe = stripe;
        this.title = title;
    }
}
