package app.menu;

import android.view.LayoutInflater;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

import java.util.ArrayList;

/**
 * Name in the code for AppCompat's ListMenuPresenter as its list adapter reads it: the menu (builder)
 * and the inflater of its rows. Hands on to the real MenuBuilder.
 */
public final class MenuContext {
    public final Builder builder;
    public final LayoutInflater inflater;

    public MenuContext(MenuBuilder menu, LayoutInflater inflater) {
        this.builder = new Builder(menu);
        this.inflater = inflater;
    }

    /** AppCompat's MenuBuilder as the adapter reads it: the expanded item and the listed items. */
    public static final class Builder {
        private final MenuBuilder menu;
        public ArrayList<MenuItemImpl> items = new ArrayList<>();

        Builder(MenuBuilder menu) {
            this.menu = menu;
        }

        public MenuItemImpl getExpandedItem() {
            return menu.getExpandedItem();
        }

        /** Takes the menu's current non-action items as the listed items. */
        public void refreshItems() {
            items = menu.getNonActionItems();
        }
    }
}
