/*
 * Checks DispatchAdapter as a fan-out of menu, panel, session, encoder and text-input callbacks,
 * where the integer kind and the wrapped target choose each callback's behavior. The menus test
 * shares the log across several adapters, so its last assertion depends on the exact order of
 * calls. The other tests drive one adapter each.
 */
package app.platform;

import static org.junit.Assert.*;

import actionbar.*;
import android.view.View;
import encoder.*;
import java.util.*;
import java.util.concurrent.*;
import menu.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;
import session.*;
import textinput.*;
import widget.ActionMenu;

@RunWith(RobolectricTestRunner.class)
public class DispatchAdapterCallbacksTest {
    final List<Object> log = new ArrayList<>();

    @Test
    public void menus() {
        var root = new MenuHost();
        var next = new MenuHost();
        var item = new MenuItemBase();
        var sub = new SubMenuHost(root, item);
        var a = new DispatchAdapter(0, new ActionMenu(root, new PresenterCallback() {
            public void onSubMenuClosed(MenuHost m, boolean all) { log.add(m); }
            public boolean shouldKeepMenu(MenuHost m) { return true; }
        }));
        root.open = next.open = true;
        // Closing the sub-menu closes root and logs sub through the callback; shouldKeepMenu is
        // false for root and true for sub.
        a.onSubMenuClosed(sub, false);
        assertEquals(List.of(false, false, true), List.of(root.open, a.shouldKeepMenu(root), a.shouldKeepMenu(sub)));
        var c = new CascadingMenu();
        c.entries.addAll(List.of(new MenuEntry(root), new MenuEntry(next)));
        a = new DispatchAdapter(0, c);
        // Cancelling for root leaves next's queued message in place.
        a.postMenuDismiss(next, item);
        a.cancelMenuDelivery(root, item);
        assertTrue(c.handler.hasMessages(0, next));
        // After these posts and the cancel for root, the handler is empty, next's earlier message
        // included.
        a.postMenuDismiss(sub, item);
        a.postMenuDismiss(root, item);
        a.cancelMenuDelivery(root, item);
        assertFalse(c.handler.hasMessagesOrCallbacks());
        // A post left to run for 200 ms switches over: next closes, sub opens, and the entries now
        // hold root and sub.
        a.postMenuDismiss(root, item);
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(List.of(false, true, root, sub), List.of(next.open, sub.open, c.entries.get(0).menu, c.entries.get(1).menu));
        var t = new androidx.appcompat.widget.Toolbar();
        // Kind 6 wraps a toolbar's panel callback; the feature id appears in the log as 108 on
        // open and -108 on close.
        var p = new DispatchAdapter(6, new MenuCallbackHolder(t, new PanelWindowCallback() {
            public boolean onPreparePanel(int f, View v, MenuHost m) { return log.add(0) && m == root; }
            public boolean onMenuOpened(int f, MenuHost m) { return log.add(f); }
            public void onPanelClosed(int f, MenuHost m) { log.add(-f); }
        }));
        // Preparing with next fails the root check in onPreparePanel, so the log gets 0 then -108.
        p.onPanelPrepared(next);
        (t.K.presenter = new ActionMenu(root, null)).overflow = sub;
        t.t0.providers.add(new core.ObserverEntry(() -> log.add("refresh")));
        t.B0 = p;
        a = new DispatchAdapter(0, t);
        // Together the two prepares, with the overflow closed between them, add refresh, 0 and 108
        // to the log.
        a.onPanelPrepared(root);
        sub.open = false;
        a.onPanelPrepared(root);
        // Neither adapter handles the item selection, so false is logged last.
        log.add(p.onMenuItemSelected(root, null) || a.onMenuItemSelected(root, null));
        assertEquals(List.of(sub, 0, -108, "refresh", 0, 108, false), log);
    }

    @Test
    public void sessionFailure() {
        // For each state, the opener ends up stopped and a cancellation keeps the state. A plain
        // failure moves OPENING, CLOSED and RELEASING (ordinals 3, 5 and 6) to RELEASED and leaves
        // the other states alone.
        for (var s : SessionState.values()) {
            var c = new CaptureSession();
            c.state = s;
            var a = new DispatchAdapter(0, c);
            a.onSessionFailed(new CancellationException());
            var kept = c.state;
            a.onSessionFailed(new Exception());
            assertEquals(List.of(true, s, Set.of(3, 5, 6).contains(s.ordinal()) ? SessionState.RELEASED : s), List.of(c.opener.stopped.get(), kept, c.state));
        }
    }

    @Test
    public void encoder() throws Exception {
        var e = new VideoEncoder(Runnable::run);
        e.callback = log::add;
        var a = new DispatchAdapter(4, e);
        var b = new AudioBuffer(null);
        // Kind 4 marks the buffer end of stream with a positive timestamp and completes its
        // termination with true.
        a.onAcquired(b);
        assertTrue(b.endOfStream && b.presentationTime > 0 && (Boolean) b.termination.get());
        // A second acquire of the same buffer is rejected because it was already submitted.
        assertEquals("The buffer is submitted or canceled.", assertThrows(IllegalStateException.class, () -> a.onAcquired(b)).getMessage());
        // Session failure reaches the encoder callback as an error wrapping the given exception.
        a.onSessionFailed(new Exception("x"));
        var t = (Throwable) log.get(0);
        assertEquals("Unable to acquire InputBuffer. (0)x", t.getMessage() + t.getCause().getMessage());
    }

    /**
     * Counts restartInput calls so the test sees which editing updates restart the keyboard.
     */
    @Implements(android.view.inputmethod.InputMethodManager.class)
    public static class Imm extends ShadowInputMethodManager {
        static int restarts;
        @Implementation protected void restartInput(View v) { restarts++; }
    }

    @Test
    @Config(shadows = Imm.class, qualifiers = "xhdpi")
    public void textInput() {
        var p = new io.flutter.plugin.editing.TextInputPlugin(new View(RuntimeEnvironment.getApplication()));
        // The editing state in place before any client is set, registered with the plugin as its
        // listener.
        var old = p.h;
        old.a(p);
        var s = new EditingState("abc", 0, 3);
        var x = new EditingState("xabd", 1, 4);
        var c = new EditingConfig(new core.PigeonChannel(s));
        var a = new DispatchAdapter(0, p);
        // Client 5 stores the config, records type 2 and id 5, moves the plugin's listener from
        // old to a new state, and loads s from the autofill channel.
        a.setTextInputClient(5, c);
        assertEquals(List.of(c, 2, 5, List.of(), List.of(p), s), List.of(p.f, p.e.type, p.e.id, old.listeners, p.h.listeners, p.h.state));
        // Three updates, the second repeating the first, give two restarts and leave x as the
        // state.
        a.updateEditingState(s);
        a.updateEditingState(s);
        a.updateEditingState(x);
        assertEquals(List.of(2, x), List.of(Imm.restarts, p.h.state));
        // The 9.9 by 1 rect is translated by 10.3, scaled by xhdpi density 2 and rounded outward:
        // x 20.6 to 40.4 becomes 20 to 41, and y becomes 0 to 2.
        a.updateTransformRect(9.9, 1, new double[] {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 10.3, 0, 0, 1});
        assertEquals(new android.graphics.Rect(20, 0, 41, 2), p.l);
    }
}
