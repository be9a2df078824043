package app.menu;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

/**
 * Invented name in the code for AppCompat's MenuPresenter.Callback; it is one. The code names its
 * onOpenSubMenu onSubMenuSelected: the real callback hands on to it.
 */
public interface MenuCallback extends MenuPresenter.Callback {
    boolean onSubMenuSelected(MenuBuilder subMenu);

    @Override
    default boolean onOpenSubMenu(MenuBuilder subMenu) {
        return onSubMenuSelected(subMenu);
    }
}
