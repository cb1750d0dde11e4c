/*
 * Callbacks for a MenuHost: selecting an item, which returns a boolean, and preparing the panel.
 */
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onMenuItemSelected(MenuHost menu, MenuItem item);

    void onPanelPrepared(MenuHost menu);
}
