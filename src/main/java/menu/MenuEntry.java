package menu;

/** A menu shown by a cascading menu. */
public class MenuEntry {
    public final MenuHost menu;

    public MenuEntry(MenuHost menu) {
        // The menu this entry shows, fixed for the entry's life.
        this.menu = menu;
    }
}
