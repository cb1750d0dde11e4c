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
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.util.ReflectionHelpers;
import printjob.*;

@RunWith(RobolectricTestRunner.class)
public class DispatchAdapterValuesTest {
  static void sdk(int v) {
    ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", v);
  }

  @After
  public void restore() {
    sdk(35);
  }

  static String err(ThrowingRunnable r) {
    return assertThrows(RuntimeException.class, r).toString();
  }

  @Test
  public void headers() {
    DispatchAdapter h = new DispatchAdapter();
    h.addHeader("A", "1");
    h.addHeader("b", "2");
    h.addHeader("c", " 3 ");
    h.addHeader("a", "4");
    h.setHeader("B", "x\ty");
    h.removeHeader("a");
    assertEquals(List.of("c", "3", "B", "x\ty"), h.target);
    String iae = "java.lang.IllegalArgumentException: ";
    assertEquals(List.of(iae + "name is empty", iae + "Unexpected char 0x20 at 1 in header name: a b", iae + "Unexpected char 0x0a at 1 in n value: v\n",
        "java.lang.NullPointerException: value for name n == null"),
        List.of(err(() -> h.setHeader("", "v")), err(() -> h.setHeader("a b", null)), err(() -> h.setHeader("n", "v\n")), err(() -> h.setHeader("n", null))));
  }

  public static class Fonts extends ContentProvider {
    static <T extends Throwable> void fail(Throwable t) throws T { throw (T) t; }
    public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
      if (a[0].isEmpty()) Fonts.<RuntimeException>fail(new RemoteException());
      return new MatrixCursor(new String[] {s}) {{ addRow(a); }};
    }
    public boolean onCreate() { return true; }
    public String getType(Uri u) { return null; }
    public Uri insert(Uri u, ContentValues v) { return null; }
    public int delete(Uri u, String s, String[] a) { return 0; }
    public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
  }

  @Test
  public void fontProvider() {
    Robolectric.setupContentProvider(Fonts.class, "f");
    Context ctx = RuntimeEnvironment.getApplication();
    Uri uri = Uri.parse("content://f/a");
    DispatchAdapter a = new DispatchAdapter(ctx, uri);
    Cursor c = a.queryProvider(uri, null, new String[] {"Roboto"});
    c.moveToFirst();
    assertEquals(List.of("query = ?", "Roboto"), List.of(c.getColumnName(0), c.getString(0)));
    assertNull(a.queryProvider(uri, null, new String[] {""}));
    a.close();
    assertFalse(((ContentProviderClient) a.target).release());
    assertNull(new DispatchAdapter(ctx, Uri.parse("content://g/a")).queryProvider(uri, null, null));
  }

  @Test
  public void outputSizes() {
    Size p = new Size(640, 480), y = new Size(320, 240);
    DispatchAdapter a = new DispatchAdapter(0, org.robolectric.shadows.StreamConfigurationMapBuilder.newBuilder().addOutputSize(34, p).addOutputSize(35, y).build());
    assertEquals(List.of(p, y), List.of(a.getOutputSizes(34)[0], a.getOutputSizes(35)[0]));
  }

  @Test
  public void contentInfo() {
    ClipData clip = ClipData.newPlainText("l", "t");
    ContentInfo i = new ContentInfo.Builder(clip, 1).setFlags(1).build();
    DispatchAdapter a = new DispatchAdapter(i);
    assertEquals(List.of(i, clip, 1, 1, "ContentInfoCompat{" + i + "}"), List.of(a.getContentInfo(), a.getClip(), a.getSource(), a.getFlags(), a.toString()));
  }

  @Test
  public void clipboardEntry() {
    Uri u = Uri.parse("content://c/1"), l = Uri.parse("https://l");
    ClipDescription d = new ClipDescription("d", new String[0]);
    android.view.inputmethod.InputContentInfo e = ((clip.ClipboardEntry) new DispatchAdapter(u, d, l).target).info;
    sdk(24);
    compat.ClipboardEntryLegacy o = (compat.ClipboardEntryLegacy) new DispatchAdapter(u, d, l).target;
    assertEquals(List.of(u, d, l, u, d, l), List.of(e.getContentUri(), e.getDescription(), e.getLinkUri(), o.uri, o.description, o.linkUri));
  }

  @Test
  public void cameraDevice() {
    android.hardware.camera2.CameraDevice c = org.robolectric.shadow.api.Shadow.newInstanceOf(android.hardware.camera2.impl.CameraDeviceImpl.class);
    Handler h = new Handler(Looper.getMainLooper());
    Class[] types = {CameraDeviceApi28.class, CameraDeviceApi24.class, LegacyCameraDevice.class, TaskInfo.class};
    for (int i = 0; i < 4; i++) {
      sdk(i == 0 ? 28 : 25 - i);
      LegacyCameraDevice d = (LegacyCameraDevice) new DispatchAdapter(c, h).target;
      assertEquals(List.of(types[i], c, i == 0 ? c : h), List.of(d.getClass(), d.device, i == 0 ? c : d.executor.target));
    }
  }

  @Test
  public void options() {
    assertEquals("v", new DispatchAdapter(1, new DispatchAdapter(2, new options.Options("v"))).get());
    assertEquals("java.lang.NullPointerException: options must not be null", err(() -> new DispatchAdapter(1, new DispatchAdapter(2, null)).get()));
    assertEquals("x", DispatchAdapter.wrap("x").get());
    assertEquals("java.lang.NullPointerException: instance cannot be null", err(() -> DispatchAdapter.wrap(null)));
  }

  @Test
  public void emitValue() {
    List<Object> got = new ArrayList<>();
    assertSame(result.Unit.INSTANCE, new DispatchAdapter(0, (function.ValueConsumer) got::add).emitValue("v", null));
    assertEquals(List.of("v"), got);
  }

  @Test
  public void htmlError() {
    List<Object> call = new ArrayList<>();
    TaskInfo task = new TaskInfo((common.PluginChannel) (m, args, r) -> call.addAll(List.of(m, args)));
    new DispatchAdapter(0, new RequestHolder(new RequestState(task, 7))).reportHtmlError("bad");
    assertEquals(List.of("onHtmlError", Map.of("error", "bad", "job", 7)), call);
    assertThrows(NullPointerException.class, () -> new DispatchAdapter(0, new RequestHolder(new RequestState(null, 7))).reportHtmlError("bad"));
  }
}
