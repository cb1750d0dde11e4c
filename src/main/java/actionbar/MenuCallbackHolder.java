package actionbar;

import androidx.appcompat.widget.Toolbar;

/** A toolbar action bar: its decor toolbar and the window callback its panel reports to. */
public class MenuCallbackHolder {
    public final DecorToolbar decor;
    public final PanelWindowCallback windowCallback;

    public MenuCallbackHolder(Toolbar toolbar, PanelWindowCallback windowCallback) {
        // Each holder makes its own decor, so two holders never share one.
        decor = new DecorToolbar(toolbar);
        this.windowCallback = windowCallback;
    }
}
