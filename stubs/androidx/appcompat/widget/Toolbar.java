package androidx.appcompat.widget;

import java.util.concurrent.CopyOnWriteArrayList;

import app.platform.DispatchAdapter;
import core.ObserverEntry;
import widget.ActionMenu;

// Stand-in for androidx.appcompat.widget.Toolbar: its menu view (K), menu host helper (t0), menu callback (B0).
public class Toolbar {
    public DispatchAdapter B0;
    public final MenuView K = new MenuView();
    public final MenuHostHelper t0 = new MenuHostHelper();

    /** Whether the overflow menu shows. */
    public boolean p() {
        return K.presenter != null && K.presenter.isOverflowShowing();
    }

    public static class MenuView {
        public ActionMenu presenter;
    }

    public static class MenuHostHelper {
        public final CopyOnWriteArrayList<ObserverEntry> providers = new CopyOnWriteArrayList<>();
    }
}
