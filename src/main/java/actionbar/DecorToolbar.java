package actionbar;

import androidx.appcompat.widget.Toolbar;

/** The action bar's decor around its toolbar. */
public class DecorToolbar {
    public final Toolbar toolbar;

    public DecorToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}
