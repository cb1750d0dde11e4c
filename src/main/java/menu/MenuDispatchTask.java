package menu;

import app.platform.DispatchAdapter;

import java.util.ArrayList;

/**
 * Runs when the hover delay ends: the next entry's menu and every deeper one close, then the hovered item's
 * sub-menu opens from the menu and is shown as the last entry.
 */
public class MenuDispatchTask implements Runnable {
    final DispatchAdapter adapter;
    final MenuEntry next;
    final MenuItemBase item;
    final MenuHost menu;

    public MenuDispatchTask(DispatchAdapter adapter, MenuEntry next, MenuItemBase item, MenuHost menu) {
        this.adapter = adapter;
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        ArrayList<MenuEntry> entries = ((CascadingMenu) adapter.target).entries;
        if (next != null) {
            // Removes from the end until only the entries before next remain; an absent next gives
            // indexOf -1, and nothing closes.
            for (int i = entries.indexOf(next); i >= 0 && entries.size() > i; ) {
                // close(false) closes only this menu, not its parents.
                entries.remove(entries.size() - 1).menu.close(false);
            }
        }
        // A refused item (disabled, with no sub-menu, or from another parent) adds no entry.
        if (menu.performItemAction(item)) {
            entries.add(new MenuEntry(item.subMenu));
        }
    }
}
