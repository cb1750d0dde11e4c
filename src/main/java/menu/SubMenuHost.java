package menu;

/** The sub-menu of an item in a parent menu. */
public class SubMenuHost extends MenuHost {
    public final MenuHost parent;
    public final MenuItemBase item;

    public SubMenuHost(MenuHost parent, MenuItemBase item) {
        this.parent = parent;
        this.item = item;
        // An item keeps only the latest sub-menu made for it.
        item.subMenu = this;
    }

    @Override
    public MenuHost getRoot() {
        return parent.getRoot();
    }

    /** Closing all menus closes the parents as well. */
    @Override
    public void close(boolean allMenusAreClosing) {
        super.close(allMenusAreClosing);
        if (allMenusAreClosing) {
            // Recurses upward until a plain MenuHost, whose close does not go further.
            parent.close(true);
        }
    }
}
