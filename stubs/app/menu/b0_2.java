package app.menu;

/** Minified name of AppCompat's MenuPresenter.Callback as the merged code implements it (d onCloseMenu, j onOpenSubMenu). */
public interface b0_2 {
    void d(j.o_2 menu, boolean allMenusAreClosing);

    boolean j(j.o_2 subMenu);
}
