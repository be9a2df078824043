package command;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

/**
 * Invented name in the code for AndroidX AccessibilityViewCommand (as SwipeDismissBehavior's
 * dismiss action); it is one. The code names its perform canSwipeDismiss and takes no arguments:
 * the real command hands on to it.
 */
public interface ViewAction extends AccessibilityViewCommand {
    boolean canSwipeDismiss(View view);

    @Override
    default boolean perform(View view, CommandArguments arguments) {
        return canSwipeDismiss(view);
    }
}
