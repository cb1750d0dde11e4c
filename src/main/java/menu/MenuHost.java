package menu;

/** A menu, open while it shows. */
public class MenuHost {
    public boolean open;

    /**
     * A plain menu is its own root; sub-menus walk up to it.
     */
    public MenuHost getRoot() {
        return this;
    }

    public void close(boolean allMenusAreClosing) {
        // allMenusAreClosing only matters in SubMenuHost.
        open = false;
    }

    /** Opens the item's sub-menu when the item is enabled and its sub-menu belongs to this menu. */
    public boolean performItemAction(MenuItemBase item) {
        SubMenuHost sub = item.subMenu;
        if (!item.enabled || sub == null || sub.parent != this) {
            return false;
        }
        sub.open = true;
        return true;
    }
}
