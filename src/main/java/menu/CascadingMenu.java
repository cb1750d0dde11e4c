package menu;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/** Menus shown side by side, outermost first; hover tasks run on the main-thread handler. */
public class CascadingMenu {
    /**
     * The main looper, so hover tasks run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList<MenuEntry> entries = new ArrayList<>();
}
