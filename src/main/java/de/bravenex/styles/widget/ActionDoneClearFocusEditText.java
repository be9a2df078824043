/*
 * Edit text that gives up focus once the keyboard's Done action is performed, after normal
 * editor-action handling.
 */
package de.bravenex.styles.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.jvm.internal.Intrinsics;

public final class ActionDoneClearFocusEditText extends AppCompatEditText {
    public ActionDoneClearFocusEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void onEditorAction(int i) {
        super.onEditorAction(i);
        // 6 is EditorInfo.IME_ACTION_DONE; Next, Go and the other actions keep focus.
        if (i == 6) {
            clearFocus();
        }
    }
}
