/*
 * Robolectric tests that build DispatchAdapter through several of its constructors and check what
 * each wraps or returns. They cover header-list edits and header validation, a content-provider
 * query, camera output sizes, content info, clipboard entries and camera-device wrappers chosen by
 * SDK level. They also cover options unwrapping, value emission and an HTML-error message sent
 * over a method channel. Tests that lower Build.VERSION.SDK_INT through sdk() rely on restore() to
 * put it back to 35 after each test. Failure cases are compared as strings from err(), which join
 * exception class and message.
 */
package app.platform;

import static org.junit.Assert.*;

import android.content.*;
import android.database.*;
import android.net.Uri;
import android.os.*;
import android.util.Size;
import android.view.ContentInfo;
import device.*;
import encoder.TaskInfo;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.util.ReflectionHelpers;
import printjob.*;

@RunWith(RobolectricTestRunner.class)
public class DispatchAdapterValuesTest {
    /**
     * Writes the static SDK_INT by reflection so code that branches on the platform level sees v;
     * the value stays until something resets it.
     */
    static void sdk(int v) {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", v);
    }

    /**
     * Runs after every test, failing ones included, so a level lowered in clipboard or camera
     * cannot leak into the next test.
     */
    @After
    public void restore() {
        sdk(35);
    }

    /**
     * Prefixes in the form Throwable.toString() produces: class name, colon, space, then the
     * message.
     */
    static final String IAE = "java.lang.IllegalArgumentException: ", NPE = "java.lang.NullPointerException: ";

    /**
     * assertThrows fails the test when r throws nothing or a checked exception; the string form
     * lets one assertEquals check class and message of several cases at once.
     */
    static String err(org.junit.function.ThrowingRunnable r) {
        return assertThrows(RuntimeException.class, r).toString();
    }

    @Test
    public void headers() {
        var h = new DispatchAdapter();
        h.addHeader("b", "2");
        // The padded value is stored trimmed, as the expected "3" shows.
        h.addHeader("c", " 3 ");
        h.addHeader("a", "4");
        // setHeader matches names case-insensitively: the earlier "b" entry goes away and "B" is
        // appended at the end; the tab inside the value is accepted.
        h.setHeader("B", "x\ty");
        h.removeHeader("a");
        // target is a flat name, value, name, value list in insertion order.
        assertEquals(List.of("c", "3", "B", "x\ty"), h.target);
        // Checks run in this order: empty name, then bad name characters (the space at index 1 of
        // "a b" is reported even though the value is null), then bad value characters, then a null
        // value.
        assertEquals(List.of(IAE + "name is empty", IAE + "Unexpected char 0x20 at 1 in header name: a b",
                IAE + "Unexpected char 0x0a at 1 in n value: v\n", NPE + "value for name n == null"),
                List.of(err(() -> h.setHeader("", "v")), err(() -> h.setHeader("a b", null)), err(() -> h.setHeader("n", "v\n")), err(() -> h.setHeader("n", null))));
    }

    // Only query is asked.
    public static class Fonts extends SearchRecentSuggestionsProvider {
        public boolean onCreate() { return true; }
        /**
         * Echoes the request back: the only column is named after the selection string and the
         * single row holds the selection arguments.
         */
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return new MatrixCursor(new String[] {s}) {{ addRow(a); }}; }
    }

    /**
     * Same provider, but query throws RemoteException, a checked exception, to exercise a failing
     * provider call.
     */
    public static class Broken extends Fonts {
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return DispatchAdapterValuesTest.<RuntimeException>raise(new RemoteException()); }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape where the call site infers T as
     * RuntimeException, so query needs no throws clause; the Cursor return type lets the call
     * stand as a return value.
     */
    static <T extends Throwable> Cursor raise(Throwable e) throws T {
        throw (T) e;
    }

    @Test
    public void fonts() {
        Robolectric.setupContentProvider(Fonts.class, "f");
        var ctx = RuntimeEnvironment.getApplication();
        var uri = Uri.parse("content://f");
        var a = new DispatchAdapter(ctx, uri);
        var c = a.queryProvider(uri, null, new String[] {"r"});
        c.moveToFirst();
        // The echoed column shows queryProvider passes the selection "query = ?" with the given
        // argument bound to it.
        assertEquals(List.of("query = ?", "r"), List.of(c.getColumnName(0), c.getString(0)));
        a.close();
        // release() reports false because close() already released the ContentProviderClient held
        // in target.
        assertFalse(((ContentProviderClient) a.target).release());
        // No provider is registered for authority g, so the adapter returns null instead of
        // throwing.
        assertNull(new DispatchAdapter(ctx, Uri.parse("content://g")).queryProvider(uri, null, null));
        Robolectric.setupContentProvider(Broken.class, "b");
        var broken = Uri.parse("content://b");
        // A provider whose query throws also makes queryProvider return null.
        assertNull(new DispatchAdapter(ctx, broken).queryProvider(broken, null, new String[] {"r"}));
    }

    @Test
    public void outputSizes() {
        var p = new Size(4, 3);
        var y = new Size(2, 1);
        // Each format gets its own distinct size, so a lookup under the wrong format would fail
        // the comparison.
        var a = new DispatchAdapter(0, org.robolectric.shadows.StreamConfigurationMapBuilder.newBuilder().addOutputSize(34, p).addOutputSize(35, y).build());
        assertEquals(List.of(p, y), List.of(a.getOutputSizes(34)[0], a.getOutputSizes(35)[0]));
    }

    @Test
    public void contentInfo() {
        var clip = ClipData.newPlainText("", "");
        var i = new ContentInfo.Builder(clip, 1).setFlags(1).build();
        var a = new DispatchAdapter(i);
        // Clip, source and flags come straight from the wrapped ContentInfo; toString wraps its
        // string in ContentInfoCompat{...}.
        assertEquals(List.of(i, clip, 1, 1, "ContentInfoCompat{" + i + "}"), List.of(a.getContentInfo(), a.getClip(), a.getSource(), a.getFlags(), a.toString()));
    }

    @Test
    public void clipboard() {
        var u = Uri.parse("content://c");
        var l = Uri.parse("http://l");
        var d = new ClipDescription("", new String[0]);
        // At the default level 35 the adapter wraps an entry whose info object exposes the three
        // values.
        var e = ((clip.ClipboardEntry) new DispatchAdapter(u, d, l).target).info;
        // At level 24 the same constructor yields the legacy entry, which keeps the values in
        // plain fields.
        sdk(24);
        var o = (compat.ClipboardEntryLegacy) new DispatchAdapter(u, d, l).target;
        assertEquals(List.of(u, d, l, u, d, l), List.of(e.getContentUri(), e.getDescription(), e.getLinkUri(), o.uri, o.description, o.linkUri));
    }

    @Test
    public void camera() {
        var c = org.robolectric.shadow.api.Shadow.newInstanceOf(android.hardware.camera2.impl.CameraDeviceImpl.class);
        var h = new Handler(Looper.getMainLooper());
        Class[] types = {CameraDeviceApi28.class, CameraDeviceApi24.class, LegacyCameraDevice.class, TaskInfo.class};
        for (int i = 0; i < 4; i++) {
            // Levels run 28, 24, 23, 22 and pair with types in order; the cast on the next line
            // shows TaskInfo and both API classes are LegacyCameraDevice subtypes.
            sdk(i == 0 ? 28 : 25 - i);
            var d = (LegacyCameraDevice) new DispatchAdapter(c, h).target;
            // Below 28 the handler must become the target of the device's executor; at 28 the
            // third pair compares c with itself, so only class and device count there.
            assertEquals(List.of(types[i], c, i == 0 ? c : h), List.of(d.getClass(), d.device, i == 0 ? c : d.executor.target));
        }
    }

    @Test
    public void options() {
        assertEquals(List.of("v", "x"), List.of(new DispatchAdapter(1, DispatchAdapter.wrap(new options.Options("v"))).get(), DispatchAdapter.wrap("x").get()));
        // The inner adapter holds null options, which surfaces as this NullPointerException once
        // get() runs.
        assertEquals(NPE + "options must not be null", err(() -> new DispatchAdapter(1, new DispatchAdapter(2, null)).get()));
        assertEquals(NPE + "instance cannot be null", err(() -> DispatchAdapter.wrap(null)));
    }

    @Test
    public void emitValue() {
        var got = new ArrayList<>();
        // emitValue returns Kotlin's Unit singleton and forwards the value to the consumer; the
        // null second argument does not stop the forwarding.
        assertSame(kotlin.Unit.INSTANCE, new DispatchAdapter(0, (function.ValueConsumer) got::add).emitValue("v", null));
        assertEquals(List.of("v"), got);
    }

    @Test
    public void htmlError() {
        var call = new ArrayList<>();
        var messenger = new A2.DartExecutor();
        // Registers a handler on channel "html" that records the target and payload of each
        // incoming call.
        new C.z0_2(messenger, "html", new I2.StandardMessageCodec(), 5).d0((c, r) -> call.addAll(List.of(c.target, c.payload)));
        // A second channel object with the same name on the same messenger delivers to the handler
        // registered above.
        var task = new TaskInfo(new C.z0_2(messenger, "html", new I2.StandardMessageCodec(), 5));
        new DispatchAdapter(0, new RequestHolder(new RequestState(task, 7))).reportHtmlError("bad");
        // The job number 7 from RequestState travels next to the error text under "job".
        assertEquals(List.of("onHtmlError", Map.of("error", "bad", "job", 7)), call);
    }
}
