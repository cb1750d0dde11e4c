/*
 * Told when a sub-menu closes, and asked whether a menu should be kept.
 */
package menu;

public interface PresenterCallback {
    void onSubMenuClosed(MenuHost menu, boolean allMenusAreClosing);

    boolean shouldKeepMenu(MenuHost menu);
}
