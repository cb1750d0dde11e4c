package widget;

import menu.MenuHost;
import menu.MenuItemBase;

/** Hover over a menu item starts (post) or ends (cancel) the delayed sub-menu switch. */
public interface ItemHoverListener {
    void postMenuDismiss(MenuHost menu, MenuItemBase item);

    /**
     * Cancels what postMenuDismiss scheduled for the same menu and item.
     */
    void cancelMenuDelivery(MenuHost menu, MenuItemBase item);
}
