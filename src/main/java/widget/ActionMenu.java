package widget;

import menu.MenuHost;
import menu.PresenterCallback;

/** Presents a menu, reporting to its callback; the overflow popup shows while open. */
public class ActionMenu {
    public final MenuHost menu;
    public final PresenterCallback callback;
    public MenuHost overflow;

    public ActionMenu(MenuHost menu, PresenterCallback callback) {
        this.menu = menu;
        this.callback = callback;
    }

    public boolean isOverflowShowing() {
        // A null overflow means no popup exists, which counts as not showing.
        return overflow != null && overflow.open;
    }
}
