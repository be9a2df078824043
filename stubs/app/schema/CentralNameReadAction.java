package app.schema;

import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Name the code gives (in app.schema) to AppCompat's activity delegate as its action-menu callback
 * reaches it (the delegate is package-private in AppCompat): getWindowCallback is the window's
 * callback; closeMenu closes the action menu once, telling the callback its panel (feature 108,
 * the support action bar) closed.
 */
public class CentralNameReadAction {
    private final Window.Callback windowCallback;
    private boolean closingActionMenu;

    public CentralNameReadAction(Window.Callback windowCallback) {
        this.windowCallback = windowCallback;
    }

    public Window.Callback getWindowCallback() {
        return windowCallback;
    }

    public void closeMenu(MenuBuilder menu) {
        if (closingActionMenu) {
            return;
        }
        closingActionMenu = true;
        if (windowCallback != null) {
            windowCallback.onPanelClosed(108, menu);
        }
        closingActionMenu = false;
    }
}
