package app.platform;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import actionbar.*;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import androidx.appcompat.widget.Toolbar;
import encoder.*;
import io.flutter.plugin.editing.*;
import java.util.*;
import menu.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import session.*;
import textinput.*;
import widget.ActionMenu;

@RunWith(RobolectricTestRunner.class)
public class DispatchAdapterCallbacksTest {
  final List<Object> calls = new ArrayList<>();

  @Test
  public void menus() {
    MenuHost root = new MenuHost(), next = new MenuHost();
    MenuItemBase item = new MenuItemBase();
    SubMenuHost sub = new SubMenuHost(root, item);
    DispatchAdapter a = new DispatchAdapter(0, new ActionMenu(root, new PresenterCallback() {
      public void onSubMenuClosed(MenuHost m, boolean all) { calls.add(m); }
      public boolean shouldKeepMenu(MenuHost m) { return true; }
    }));
    root.open = next.open = true;
    a.onSubMenuClosed(sub, false);
    assertEquals(List.of(false, sub, false, true), List.of(root.open, calls.remove(0), a.shouldKeepMenu(root), a.shouldKeepMenu(sub)));
    CascadingMenu c = new CascadingMenu();
    Handler h = c.handler;
    c.entries.add(new MenuEntry(root));
    c.entries.add(new MenuEntry(next));
    a = new DispatchAdapter(0, c);
    a.postMenuDismiss(next, item);
    a.cancelMenuDelivery(root, item);
    boolean kept = h.hasMessages(0, next);
    a.postMenuDismiss(sub, item);
    a.postMenuDismiss(root, item);
    a.cancelMenuDelivery(root, item);
    assertEquals(List.of(true, false), List.of(kept, h.hasMessages(0, next) || h.hasMessages(0, sub) || h.hasMessages(0, root)));
    a.postMenuDismiss(root, item);
    idleMainLooper(199, MILLISECONDS);
    assertTrue(next.open);
    idleMainLooper(1, MILLISECONDS);
    assertEquals(List.of(false, true, root, sub), List.of(next.open, sub.open, c.entries.get(0).menu, c.entries.get(1).menu));
    boolean[] agree = {false};
    Toolbar t = new Toolbar();
    DispatchAdapter p = new DispatchAdapter(6, new MenuCallbackHolder(t, new PanelWindowCallback() {
      public boolean onPreparePanel(int f, View v, MenuHost m) { calls.add(0); return agree[0]; }
      public boolean onMenuOpened(int f, MenuHost m) { return calls.add(f); }
      public void onPanelClosed(int f, MenuHost m) { calls.add(-f); }
    }));
    p.onPanelPrepared(root);
    agree[0] = true;
    (t.K.presenter = new ActionMenu(root, null)).overflow = sub;
    t.t0.providers.add(new core.ObserverEntry(() -> calls.add("refresh")));
    t.B0 = p;
    a = new DispatchAdapter(0, t);
    a.onPanelPrepared(root);
    sub.open = false;
    a.onPanelPrepared(root);
    assertEquals(List.of(0, -108, "refresh", 0, 108), calls);
    assertFalse(p.onMenuItemSelected(root, null) || a.onMenuItemSelected(root, null));
  }

  @Test
  public void sessionOpenFailure() {
    for (SessionState s : SessionState.values()) {
      CaptureSession c = new CaptureSession(), d = new CaptureSession();
      c.state = d.state = s;
      new DispatchAdapter(0, c).onSessionFailed(new Exception());
      new DispatchAdapter(0, d).onSessionFailed(new java.util.concurrent.CancellationException());
      int o = s.ordinal();
      assertEquals(List.of(true, true, o == 3 || o == 5 || o == 6 ? SessionState.RELEASED : s, s), List.of(c.opener.stopped.get(), d.opener.stopped.get(), c.state, d.state));
    }
  }

  @Test
  public void encoder() throws Exception {
    VideoEncoder e = new VideoEncoder(Runnable::run);
    e.callback = calls::add;
    DispatchAdapter a = new DispatchAdapter(4, e);
    AudioBuffer b = new AudioBuffer(null);
    a.onAcquired(b);
    assertTrue(b.endOfStream && b.presentationTime > 0 && (Boolean) b.termination.get());
    assertEquals("The buffer is submitted or canceled.", assertThrows(IllegalStateException.class, () -> a.onAcquired(b)).getMessage());
    Exception x = new Exception();
    a.onSessionFailed(x);
    Throwable t = (Throwable) calls.get(0);
    assertEquals(List.of("Unable to acquire InputBuffer. (0)", x), List.of(t.getMessage(), t.getCause()));
  }

  @Implements(InputMethodManager.class)
  public static class Imm extends org.robolectric.shadows.ShadowInputMethodManager {
    static int restarts;
    @Implementation
    protected void restartInput(View v) { restarts++; }
  }

  @Test
  @Config(shadows = Imm.class, qualifiers = "xhdpi")
  public void textInput() {
    TextInputPlugin p = new TextInputPlugin(new View(RuntimeEnvironment.getApplication()));
    ListenableEditingState old = p.h;
    old.a(p);
    EditingState s = new EditingState("abc", 0, 3), x = new EditingState("xabd", 1, 4);
    EditingConfig c = new EditingConfig(new core.PigeonChannel(s));
    DispatchAdapter a = new DispatchAdapter(0, p);
    a.setTextInputClient(5, c);
    assertEquals(List.of(c, 2, 5, List.of(), List.of(p), s, true), List.of(p.f, p.e.type, p.e.id, old.listeners, p.h.listeners, p.h.state, p.i));
    a.updateEditingState(s);
    a.updateEditingState(new EditingState("abc", 0, 3));
    a.updateEditingState(x);
    assertEquals(List.of(2, x, false), List.of(Imm.restarts, p.h.state, p.i));
    a.updateTransformRect(9.9, 1, new double[] {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 10.3, 0, 0, 1});
    assertEquals(new Rect(20, 0, 41, 2), p.l);
  }
}
