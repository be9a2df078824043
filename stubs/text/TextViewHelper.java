package text;

import android.widget.TextView;

/** Invented name in the code for the internal helper AndroidX's emoji text-view helper keeps for its TextView (package-private there). */
public final class TextViewHelper {
    public final TextView textView;

    public TextViewHelper(TextView textView) {
        this.textView = textView;
    }
}
