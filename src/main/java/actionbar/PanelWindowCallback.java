package actionbar;

import android.view.View;

import menu.MenuHost;

/** The window's panel callbacks for a feature id. */
public interface PanelWindowCallback {
    boolean onPreparePanel(int featureId, View view, MenuHost menu);

    boolean onMenuOpened(int featureId, MenuHost menu);

    void onPanelClosed(int featureId, MenuHost menu);
}
