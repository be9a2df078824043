package menu;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * R8-merged attach-state listener; kind selects the owner. Kind 2: FluidContentResizer's, which
 * runs its action when the view is detached from its window.
 */
public final class AskPinUseCase implements View.OnAttachStateChangeListener {
    public final Function0<Unit> action;
    public final int kind;

    public AskPinUseCase(Function0<Unit> action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        switch (this.kind) {
            case 2:
                this.action.invoke();
                return;
            default:
                return;
        }
    }
}
