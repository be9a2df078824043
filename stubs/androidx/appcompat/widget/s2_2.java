package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;

import de.bravenex.styles.widget.AbusInputField;

/**
 * Minified (R8-merged) TextWatcher; kind selects the owner. Kind 4: AbusInputField's watcher, which
 * hands each new text to the field's onInputChangedListener.
 */
public final class s2_2 implements TextWatcher {
    private final Object target;
    private final int kind;

    public s2_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (kind) {
            case 4: {
                AbusInputField field = (AbusInputField) target;
                if (field.onInputChangedListener != null) {
                    field.onInputChangedListener.invoke(String.valueOf(s));
                }
                return;
            }
            default:
                return;
        }
    }
}
