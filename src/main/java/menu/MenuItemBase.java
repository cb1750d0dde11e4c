/*
 * A menu item; enabled gates its action, and SubMenuHost's constructor sets subMenu.
 */
package menu;

public class MenuItemBase {
    public boolean enabled = true;
    public SubMenuHost subMenu;
}
