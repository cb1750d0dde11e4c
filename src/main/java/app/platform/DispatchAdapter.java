/*
 * Routes callbacks from menus, toolbars, capture sessions, encoders, content providers, header
 * lists and text input through one class: the constructor fixes `kind`, and `target` holds the
 * wrapped object. Methods that switch on `kind` choose a branch; the others cast `target` straight
 * to the type they need. Each method only works on an instance built with a matching target,
 * because a mismatched cast throws ClassCastException. Several methods share state, such as the
 * flat header list behind `addHeader`, `removeHeader` and `setHeader`, or the text input plugin
 * fields read and written by the editing methods.
 */
package app.platform;

import common.BoundsFinder;
import common.PluginChannel;

import core.ObserverEntry;
import core.PigeonChannel;

import textinput.EditingConfig;
import textinput.EditingState;

import function.ValueConsumer;

import handlers.Callback;

import time.Timing;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.util.Size;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import encoder.AudioBuffer;
import encoder.TaskInfo;
import encoder.VideoEncoder;

import actionbar.MenuCallbackHolder;
import actionbar.PanelWindowCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;

import menu.CascadingMenu;
import menu.MenuCallback;
import menu.MenuDispatchTask;
import menu.MenuEntry;
import menu.MenuHost;
import menu.MenuItemBase;
import menu.PresenterCallback;
import menu.SubMenuHost;

import widget.ActionMenu;
import widget.IndexListener;
import widget.ItemHoverListener;

import ui.ToolbarListener;

import provider.AutoCloseableSource;

import session.CaptureSession;
import session.SessionState;

import device.CameraDeviceApi24;
import device.CameraDeviceApi28;
import device.LegacyCameraDevice;

import printjob.RequestHolder;
import printjob.RequestState;

import text.TextEditListener;
import content.ContentListener;
import futures.CameraStateListener;
import futures.ImageCaptureSession;
import logging.Logger;
import strings.StringFormatter;
import check.ParameterCheck;
import kotlin.coroutines.Continuation;
import options.Options;
import kotlin.Unit;
import compat.ClipboardEntryLegacy;
import clip.ClipboardEntry;
import task.TaskCallback;
import input.ClientTarget;

/**
 * Multi-purpose adapter whose behaviour is selected by {@code kind}; {@code target} holds the wrapped object.
 */
public class DispatchAdapter implements AutoCloseableSource, TaskCallback, CameraStateListener, MenuCallback, ItemHoverListener, PresenterCallback, IndexListener, TextEditListener, ToolbarListener, ContentListener {
    /**
     * Chooses the branch in `onSessionFailed`, `onAcquired`, `onMenuItemSelected`,
     * `onPanelPrepared`, `get` and `toString`; constructors that take no kind set it themselves
     * (2, 14, 15, 24, 26 or 29).
     */
    public final int kind;
    /**
     * Holds the wrapped object; it stays null when built with `DispatchAdapter(int)`, and after
     * the content-provider constructor it is null when no provider client could be acquired.
     */
    public Object target;

    public DispatchAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Rejects null at creation so later casts of `target` never see null; the wrapper gets kind 2.
     */
    public static DispatchAdapter wrap(Object instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new DispatchAdapter(2, instance);
    }

    @Override
    public void onSessionFailed(Throwable error) {
        switch (this.kind) {
            case 4:
                ((VideoEncoder) this.target).reportError(0, "Unable to acquire InputBuffer.", error);
                return;
            default:
                // Any kind other than 4 lands here, so the target must be a CaptureSession.
                CaptureSession captureSession = (CaptureSession) this.target;
                // Stopping the opener and reading the state happen under `sessionLock` together,
                // so the state cannot change between the check and `finishClose`.
                synchronized (captureSession.sessionLock) {
                    captureSession.opener.stop();
                    int state = SessionState.ordinal(captureSession.state);
                    if (state == 3 || state == 5 || state == 6) {
                        // A CancellationException skips the warning and close, so cancelling an
                        // open does not tear the session down; only state ordinals 3, 5 or 6 are
                        // handled at all.
                        if (!(error instanceof CancellationException)) {
                            Logger.warn("CaptureSession", "Opening session with fail ".concat(SessionState.describe(captureSession.state)), error);
                            captureSession.finishClose();
                        }
                    }
                }
                return;
        }
    }

    @Override
    public void onIndexChanged(int index) {
    }

    @Override
    public void onSubMenuClosed(MenuHost menu, boolean allMenusAreClosing) {
        // When a sub-menu closes, the root of its parent menu is closed with `close(false)` before
        // the presenter's own callback hears about it.
        if (menu instanceof SubMenuHost) {
            ((SubMenuHost) menu).parent.getRoot().close(false);
        }
        PresenterCallback callback = ((ActionMenu) this.target).callback;
        if (callback != null) {
            callback.onSubMenuClosed(menu, allMenusAreClosing);
        }
    }

    @Override
    public void onAcquired(Object value) {
        switch (this.kind) {
            case 4:
                AudioBuffer audioBuffer = (AudioBuffer) value;
                VideoEncoder videoEncoder = (VideoEncoder) this.target;
                // `getClass()` here throws a NullPointerException if the clock is null, before a
                // timestamp is taken.
                videoEncoder.clock.getClass();
                long now = Timing.now();
                // `finished` is checked before each write, so a buffer already submitted or
                // cancelled is never given a time or an end-of-stream mark.
                if (audioBuffer.finished.get()) {
                    throw new IllegalStateException("The buffer is submitted or canceled.");
                }
                // The timestamp must be non-negative before it becomes the presentation time.
                ParameterCheck.check(now >= 0);
                audioBuffer.presentationTime = now;
                if (audioBuffer.finished.get()) {
                    throw new IllegalStateException("The buffer is submitted or canceled.");
                }
                // The buffer is submitted with an end-of-stream mark, and a `Callback(6, this)` is
                // then attached to its detached termination future on the encoder's executor.
                audioBuffer.endOfStream = true;
                audioBuffer.submit();
                ImageCaptureSession.addCallback(ImageCaptureSession.detach(audioBuffer.termination), new Callback(6, this), videoEncoder.executor);
                break;
            default:
                break;
        }
    }

    @Override
    public void onStateChanged(int state) {
    }

    @Override
    public void postMenuDismiss(MenuHost menu, MenuItemBase item) {
        CascadingMenu cascadingMenu = (CascadingMenu) this.target;
        // A null token removes every pending callback and message on the handler, including tasks
        // scheduled by earlier dismissals.
        cascadingMenu.handler.removeCallbacksAndMessages(null);
        ArrayList entries = cascadingMenu.entries;
        int size = entries.size();
        MenuEntry nextEntry = null;
        int index = 0;
        // Linear search by identity for the entry whose menu is the dismissed one; for entries
        // [m0, m1, m2] and menu m1 it stops at index 1, and with no match it ends with -1.
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            } else if (menu == ((MenuEntry) entries.get(index)).menu) {
                break;
            } else {
                index++;
            }
        }
        if (index != -1) {
            // The entry after the match goes to the task, or null when the match is last; for
            // entries [m0, m1] and menu m1 the task gets null.
            int nextIndex = index + 1;
            if (nextIndex < entries.size()) {
                nextEntry = (MenuEntry) entries.get(nextIndex);
            }
            MenuDispatchTask task = new MenuDispatchTask(this, nextEntry, item, menu);
            // The menu doubles as the token so the pending task can be cancelled per menu.
            cascadingMenu.handler.postAtTime(task, menu, SystemClock.uptimeMillis() + 200);
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuHost menu, MenuItem menuItem) {
        switch (this.kind) {
            case 6:
                return false;
            default:
                Toolbar toolbar = (Toolbar) this.target;
                DispatchAdapter dispatchAdapter = toolbar.B0;
                return false;
        }
    }

    @Override
    public void onPanelPrepared(MenuHost menu) {
        // Kind 6 reports to the window callback; every other kind is toolbar-backed.
        switch (this.kind) {
            case 6:
                MenuCallbackHolder menuCallbackHolder = (MenuCallbackHolder) this.target;
                boolean overflowShowing = menuCallbackHolder.decor.toolbar.p();
                PanelWindowCallback windowCallback = menuCallbackHolder.windowCallback;
                // 108 is the support action bar panel feature id.
                if (overflowShowing) {
                    windowCallback.onPanelClosed(108, menu);
                    return;
                } else {
                    // The menu is only reported opened when `onPreparePanel` with feature 0
                    // returns true; otherwise nothing is sent.
                    if (windowCallback.onPreparePanel(0, null, menu)) {
                        windowCallback.onMenuOpened(108, menu);
                        return;
                    }
                    return;
                }
            default:
                Toolbar toolbar = (Toolbar) this.target;
                ActionMenu presenter = toolbar.K.presenter;
                // Providers are refreshed unless a presenter exists and its overflow is showing;
                // iterating a CopyOnWriteArrayList walks a snapshot, so a refresh that changes the
                // list does not break the loop.
                if (presenter == null || !presenter.isOverflowShowing()) {
                    for (ObserverEntry entry : (CopyOnWriteArrayList<ObserverEntry>) toolbar.t0.providers) {
                        entry.owner.refresh();
                    }
                }
                // The event is then forwarded to the toolbar's nested adapter, if one is set.
                DispatchAdapter dispatchAdapter = toolbar.B0;
                if (dispatchAdapter != null) {
                    dispatchAdapter.onPanelPrepared(menu);
                }
                return;
        }
    }

    @Override
    public void cancelMenuDelivery(MenuHost menu, MenuItemBase item) {
        CascadingMenu cascadingMenu = (CascadingMenu) this.target;
        // Only tasks posted with this menu as their token are removed, unlike the all-clearing
        // call in `postMenuDismiss`.
        cascadingMenu.handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public boolean shouldKeepMenu(MenuHost menu) {
        ActionMenu actionMenu = (ActionMenu) this.target;
        // The presenter's own root menu is never kept; any other menu must be a SubMenuHost, or
        // the cast throws.
        if (menu == actionMenu.menu) {
            return false;
        }
        ((SubMenuHost) menu).item.getClass();
        actionMenu.getClass();
        PresenterCallback callback = actionMenu.callback;
        // Without a callback the answer is false.
        return callback != null ? callback.shouldKeepMenu(menu) : false;
    }

    @Override
    public Object emitValue(Object value, Continuation continuation) {
        ((ValueConsumer) this.target).accept(value);
        return Unit.INSTANCE;
    }

    public void reportHtmlError(String error) {
        RequestState requestState = ((RequestHolder) this.target).state;
        TaskInfo taskInfo = requestState.task;
        taskInfo.getClass();
        // The payload always carries both the `error` text and the request's `job` under those two
        // keys.
        HashMap map = new HashMap();
        map.put("error", error);
        map.put("job", requestState.job);
        ((PluginChannel) taskInfo.channel).invoke("onHtmlError", map, null);
    }

    @Override
    public Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
        // Acquiring an unstable provider client returns null when no provider matches the URI, so
        // queries on such an adapter yield null.
        if (contentProviderClient == null) {
            return null;
        }
        try {
            // The selection is fixed; `selectionArgs` supplies the value for its single
            // placeholder.
            return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            // A dead or failing provider process surfaces as RemoteException; it is logged and
            // turned into a null cursor.
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    public void addHeader(String name, String value) {
        // Headers live in one flat list as name, value, name, value, so names sit at even indexes;
        // the value is trimmed but the name is stored unchanged.
        ArrayList arrayList = (ArrayList) this.target;
        arrayList.add(name);
        arrayList.add(value.trim());
    }

    public Size[] getOutputSizes(int format) {
        StreamConfigurationMap map = (StreamConfigurationMap) this.target;
        // ImageFormat.PRIVATE is queried through the SurfaceTexture class.
        return format == ImageFormat.PRIVATE ? map.getOutputSizes(SurfaceTexture.class) : map.getOutputSizes(format);
    }

    public void removeHeader(String name) {
        // Only even indexes are compared, so values are never taken for names.
        int index = 0;
        while (true) {
            ArrayList arrayList = (ArrayList) this.target;
            if (index < arrayList.size()) {
                if (name.equalsIgnoreCase((String) arrayList.get(index))) {
                    arrayList.remove(index);
                    arrayList.remove(index);
                    // After a pair is removed, the next pair has moved into the same slot, so the
                    // index steps back 2 before the usual +2; for [A,1,B,2,a,3] removing "a"
                    // leaves [B,2].
                    index -= 2;
                }
                index += 2;
            } else {
                return;
            }
        }
    }

    public void setHeader(String name, String value) {
        // Header names must be non-empty and use only 0x21–0x7E, so spaces and control characters
        // fail.
        if (name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        int length = name.length();
        for (int index = 0; index < length; index++) {
            char ch = name.charAt(index);
            if (ch <= ' ' || ch >= 127) {
                throw new IllegalArgumentException(String.format(Locale.US, "Unexpected char %#04x at %d in header name: %s", Integer.valueOf(ch), Integer.valueOf(index), name));
            }
        }
        if (value != null) {
            int valueLength = value.length();
            for (int index = 0; index < valueLength; index++) {
                char ch = value.charAt(index);
                // Values may contain tab and 0x20–0x7E; for value "a\nb" this throws with 0x0a at
                // index 1.
                if ((ch <= 31 && ch != '\t') || ch >= 127) {
                    throw new IllegalArgumentException(String.format(Locale.US, "Unexpected char %#04x at %d in %s value: %s", Integer.valueOf(ch), Integer.valueOf(index), name, value));
                }
            }
            // Every existing pair with a matching name, ignoring case, is removed before the new
            // pair is appended, so only one such header remains, at the end.
            removeHeader(name);
            addHeader(name, value);
            return;
        }
        // A null value is only rejected after the name has passed validation.
        throw new NullPointerException(StringFormatter.concat("value for name ", name, " == null"));
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) this.target;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 1:
                // Kind 1 expects the target to be another adapter whose own target is Options; a
                // null Options throws before `value` is read.
                Options options = (Options) ((DispatchAdapter) this.target).target;
                Intrinsics.checkNotNullExpressionValue(options, "options");
                return options.value;
            default:
                return this.target;
        }
    }

    @Override
    public void close() {
        // The client may be null when the constructor could not acquire one; `release()` is
        // skipped then.
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    @Override
    public String toString() {
        // Only kind 15 wraps a ContentInfo, so only it gets the ContentInfoCompat label.
        switch (this.kind) {
            case 15:
                return "ContentInfoCompat{" + this.target + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public int getSource() {
        // `getSource`, `getClip` and `getFlags` cast the target to ContentInfo, so they need the
        // kind 15 constructor.
        return ((ContentInfo) this.target).getSource();
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo) this.target).getClip();
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) this.target).getFlags();
    }

    public DispatchAdapter(Context context, Uri uri) {
        this.kind = 14;
        // The client is unstable, so a provider crash shows up as RemoteException in
        // `queryProvider`, which catches it, and not as the caller's process dying.
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public DispatchAdapter(ContentInfo contentInfo) {
        this.kind = 15;
        // `getClass()` forces a NullPointerException for a null ContentInfo at construction.
        contentInfo.getClass();
        this.target = contentInfo;
    }

    public DispatchAdapter(Uri uri, ClipDescription clipDescription, Uri linkUri) {
        this.kind = 24;
        // The wrapper type depends on the running SDK level, 25 or higher versus lower.
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new ClipboardEntry(uri, clipDescription, linkUri);
        } else {
            this.target = new ClipboardEntryLegacy(uri, clipDescription, linkUri);
        }
    }

    public DispatchAdapter(CameraDevice cameraDevice, Handler handler) {
        this.kind = 26;
        if (Build.VERSION.SDK_INT >= 28) {
            // On SDK 28 and higher the device must be non-null and no handler is wrapped; lower
            // levels wrap the handler in `Callback(24, handler)`.
            this.target = new CameraDeviceApi28(Objects.requireNonNull(cameraDevice), null);
        } else if (Build.VERSION.SDK_INT >= 24) {
            this.target = new CameraDeviceApi24(cameraDevice, new Callback(24, handler));
        } else if (Build.VERSION.SDK_INT >= 23) {
            this.target = new LegacyCameraDevice(cameraDevice, new Callback(24, handler));
        } else {
            this.target = new TaskInfo(cameraDevice, new Callback(24, handler));
        }
    }

    public DispatchAdapter() {
        this.kind = 29;
        // Initial capacity 20 holds ten name/value pairs before the list grows.
        this.target = new ArrayList(20);
    }

    public void updateEditingState(EditingState state) {
        io.flutter.plugin.editing.TextInputPlugin editor = (io.flutter.plugin.editing.TextInputPlugin) this.target;
        View view = editor.a;
        // Restart input when the framework changed the text of an active composing region.
        if (!editor.i) {
            EditingState old = editor.n;
            if (old != null) {
                int oldStart = old.composingStart;
                if (oldStart >= 0) {
                    int oldEnd = old.composingEnd;
                    if (oldEnd > oldStart) {
                        int length = oldEnd - oldStart;
                        int newEnd = state.composingEnd;
                        int newStart = state.composingStart;
                        boolean changed = true;
                        // For a change to count as unchanged, both composing regions must have
                        // equal length and identical characters; for old region 2..5 and new
                        // region 4..7 holding the same three characters, `changed` becomes false,
                        // and any length difference leaves it true.
                        if (length == newEnd - newStart) {
                            int i = 0;
                            while (true) {
                                if (i >= length) {
                                    changed = false;
                                    break;
                                }
                                if (old.text.charAt(oldStart + i) != state.text.charAt(newStart + i)) {
                                    break;
                                }
                                i++;
                            }
                        }
                        editor.i = changed;
                    }
                }
            }
        }
        // The new state is stored and passed to `editor.h.f` before the restart check, so a
        // restart sees the latest state.
        editor.n = state;
        editor.h.f(state);
        // When `editor.i` is true, input is restarted once and the value is cleared.
        if (editor.i) {
            editor.b.restartInput(view);
            editor.i = false;
        }
    }

    public void setTextInputClient(int clientId, EditingConfig editingConfig) {
        io.flutter.plugin.editing.TextInputPlugin editor = (io.flutter.plugin.editing.TextInputPlugin) this.target;
        // Ordering matters: the old `editor.h` gets `e(editor)` before it is replaced, and the new
        // one gets `a(editor)` only after the config, client and other fields are set.
        editor.d();
        editor.f = editingConfig;
        // The client target is created with type 2 here, so the type-3 branch below does not run
        // for targets built by this method.
        ClientTarget clientTarget = new ClientTarget(2, clientId);
        editor.e = clientTarget;
        editor.h.e(editor);
        PigeonChannel textInputChannel = editingConfig.autofill;
        // The new editing state starts from the autofill channel's edit state when there is one,
        // otherwise from null.
        editor.h = new io.flutter.plugin.editing.ListenableEditingState(textInputChannel != null ? (EditingState) textInputChannel.editState : null, editor.a);
        editor.e(editingConfig);
        editor.i = true;
        if (editor.e.type == 3) {
            editor.o = false;
        }
        // Clearing `editor.l` drops the rectangle from `updateTransformRect` until it runs again.
        editor.l = null;
        editor.h.a(editor);
    }

    public void updateTransformRect(double width, double height, double[] transform) {
        io.flutter.plugin.editing.TextInputPlugin editor = (io.flutter.plugin.editing.TextInputPlugin) this.target;
        editor.getClass();
        // minX, maxX, minY, maxY
        double[] point = new double[4];
        // The matrix is read as a 4x4 array with translation at indexes 12 and 13 and the w term
        // at 15.
        boolean isAffine = transform[3] == 0.0d && transform[7] == 0.0d && transform[15] == 1.0d;
        double translateX = transform[12];
        double perspective = transform[15];
        // Min and max in both axes start at the transformed origin (0,0), divided by the w term.
        point[0] = translateX / perspective;
        point[1] = translateX / perspective;
        point[2] = transform[13] / perspective;
        point[3] = transform[13] / perspective;
        // The finder shares `point`, and the three remaining corners are then passed to it.
        BoundsFinder finder = new BoundsFinder(isAffine, transform, point);
        finder.inspect(width, 0.0d);
        finder.inspect(width, height);
        finder.inspect(0.0d, height);
        double scale = editor.a.getContext().getResources().getDisplayMetrics().density;
        // Minimums are cast to int and maximums are rounded up, so for non-negative values the
        // rect covers whole pixels; at density 2.0, a minX of 10.3 gives 20 and a maxX of 50.2
        // gives 101.
        editor.l = new Rect((int) (point[0] * scale), (int) (point[2] * scale), (int) Math.ceil(point[1] * scale), (int) Math.ceil(point[3] * scale));
    }

    /**
     * Leaves `target` null; only methods that switch on `kind` and do not read `target` are usable
     * until it is assigned.
     */
    public DispatchAdapter(int kind) {
        this.kind = kind;
    }
}
