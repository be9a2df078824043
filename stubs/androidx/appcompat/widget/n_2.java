package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;

import app.menu.MenuCallback;

/**
 * Minified name of AppCompat's ActionMenuPresenter as merged code reads it (these members are not
 * public there): y the presenter's callback, w the menu it presents, S the id of the item whose
 * submenu was opened last.
 */
public class n_2 {
    public MenuCallback y;
    public MenuBuilder w;
    public int S;
}
