package app.menu;

import android.view.MenuItem;

/** Minified name of AppCompat's MenuBuilder.Callback as the merged code implements it (k onMenuItemSelected, i onMenuModeChange). */
public interface m_2 {
    boolean k(j.o_2 menu, MenuItem item);

    void i(j.o_2 menu);
}
