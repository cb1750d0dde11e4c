/*
 * Robolectric tests that exercise CameraHandler across several constructor forms. They cover
 * tracking use-case records by name, adding cameras, flash mode, resolution selection and focus
 * metering points that depend on facing and rotation. They also cover capture configuration,
 * sending image planes over a channel, an image-reader wrapper, a surface provider and fragment
 * lifecycle dispatch. In most tests objects are registered in m with a(id, x) and read back with
 * f(id), and handlers look them up by those ids. JUnit builds a fresh instance per test method, so
 * m, h and s start new each time.
 */
package camera.bridge;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.util.Size;
import java.lang.reflect.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CameraHandlerHostApiTest {
    M2.T_2 m = new M2.T_2();
    /**
     * Kind 0 handler bound to m; the ids that tests pass to h refer to objects put into m.
     */
    CameraHandler h = new CameraHandler(m, 0);
    android.view.Surface s = new android.view.Surface(new android.graphics.SurfaceTexture(0));

    /**
     * Builds a record with both e and f set to on; isUseCaseActive reports a record active only
     * when these are set, as y shows.
     */
    static E.S0_2 state(boolean on) {
        var s = new E.S0_2(new E.UseCaseConfig() {}, new E.UseCaseSurface() {}, null, null);
        s.e = s.f = on;
        return s;
    }
    @Test public void useCaseState() {
        var u = new CameraHandler("0");
        // payload is the handler's live name-to-record map, so entries put here are what its
        // queries read.
        Map<String, E.S0_2> s = (Map) u.payload;
        E.S0_2 x = state(true), z = state(true);
        s.put("x", x); s.put("y", state(false)); s.put("z", z);
        // y is skipped, and x comes before z in the order they were inserted.
        assertEquals(asList(x.a, z.a), u.getActiveUseCases().c);
        // Configs of active records come first, then their surfaces, each in x-then-z order.
        assertEquals(asList(x.a, z.a, x.b, z.b), new ArrayList(u.getActiveUseCaseConfigs()) {{ addAll(u.getActiveUseCaseSurfaces()); }});
        assertTrue(u.isUseCaseActive("x") && !u.isUseCaseActive("y") && !u.isUseCaseActive("q"));
        // Updating x swaps in z's config and keeps it active; updating the unknown name "q" adds
        // no entry, as the next check shows.
        u.updateUseCaseState("x", z.a, null, null, null);
        u.updateUseCaseState("q", z.a, null, null, null);
        x = s.get("x");
        assertTrue(x.a == z.a && x.e && x.f && !s.containsKey("q"));
    }

    @Test public void cameraRepository() throws Exception {
        var r = new CameraHandler(0);
        E.CameraImpl c0 = new E.CameraImpl(null), c2 = new E.CameraImpl(null);
        // LinkedHashMap keeps "2" ahead of the null camera under "3", so c2 is handled before the
        // failure.
        var bad = new LinkedHashMap<>(Map.of("2", c2));
        bad.put("3", null);
        r.addCameras(new v.CameraFactory(new LinkedHashMap<>(Map.of("0", c0))));
        // The null camera makes addCameras throw InitializationException caused by
        // CameraUnavailableException, yet c2 stays registered.
        assertTrue(assertThrows(C.InitializationException.class, () -> r.addCameras(new v.CameraFactory(bad))).getCause() instanceof C.CameraUnavailableException);
        // getAllValues returns a snapshot: clearing the backing map afterwards still leaves both
        // cameras in the list.
        var all = r.getAllValues();
        ((Map) r.payload).clear();
        assertEquals(asList(c0, c2), new ArrayList(all));
    }

    /**
     * Applies mode v to capture 1 and returns the IllegalArgumentException message.
     */
    String fails(long v) {
        return assertThrows(IllegalArgumentException.class, () -> h.setFlashMode(1L, v)).getMessage();
    }
    @Test public void flashMode() {
        var cap = new C.ImageCaptureBuilder(1).c();
        var back = new E.CameraImpl(new E.CameraInfo(1, 90));
        m.a(1L, cap); m.a(2L, back);
        assertSame(back, h.getInstanceById(2L));
        cap.s = back;
        h.setFlashMode(1L, 1L);
        // Mode 1 is written both to the capture and to the camera it is bound to.
        assertEquals(asList(1, 1), asList(cap.r, back.c));
        // 4 is rejected as invalid; 3 is rejected first for having no screen flash set.
        assertEquals(asList("Invalid flash mode: 4", "ScreenFlash not set for FLASH_MODE_SCREEN"), asList(fails(4), fails(3)));
        // With a screen flash set, mode 3 still fails because the bound camera reports facing 1
        // rather than front.
        cap.t.a = 1;
        assertEquals("Not a front camera despite setting FLASH_MODE_SCREEN", fails(3));
        // A camera with facing 0 passes the front check, so mode 3 reaches it.
        cap.s = new E.CameraImpl(new E.CameraInfo(0, 270));
        h.setFlashMode(1L, 3L);
        assertEquals(3, cap.s.c);
    }

    @Test public void resolutionSelector() {
        var r = new CameraHandler(m, 21);
        // With no resolution and no strategy the shared default strategy c is stored.
        r.setResolutionSelector(1L, null, null);
        assertSame(R.ResolutionStrategy.c, m.f(1));
        // Strategy 1 without a resolution is refused.
        assertThrows(IllegalArgumentException.class, () -> r.setResolutionSelector(2L, null, 1L));
        r.setResolutionSelector(3L, new M2.ResolutionInfo(640L, 480L), 2L);
        var s = (R.ResolutionStrategy) m.f(3);
        // The 640 by 480 resolution becomes a Size and the fallback rule 2 is kept.
        assertEquals(asList(new Size(640, 480), 2), asList(s.a, s.b));
    }

    /**
     * Registers camera info under id 9, sets a focus point at (0.2, 0.3) on id 1 and compares the
     * stored point's x, y and size within 1e-6.
     */
    void point(int facing, int deg, Double size, float... want) {
        m.a(9L, new E.CameraInfo(facing, deg));
        h.setFocusPoint(1L, 0.2, 0.3, size, 9L);
        var p = (C.MeteringPoint) m.f(1);
        assertArrayEquals(want, new float[] {p.a, p.b, p.c}, 1e-6f);
    }
    /**
     * Gives the handler's payload a context for the default display, which the point computations
     * below run with.
     */
    @Test public void focusPoint() {
        ((M2.DisplayContextHolder) h.payload).a_3 = org.robolectric.RuntimeEnvironment.getApplication()
                .createDisplayContext(org.robolectric.shadows.ShadowDisplay.getDefaultDisplay());
        // Facing 1 at 90 degrees maps (0.2, 0.3) to (0.3, 0.8), that is x becomes y and y becomes
        // 1 - x; a null size becomes 0.15.
        point(1, 90, null, 0.3f, 0.8f, 0.15f);
        // At 180 degrees both axes flip: (1 - 0.2, 1 - 0.3) = (0.8, 0.7).
        point(1, 180, 0.5, 0.8f, 0.7f, 0.5f);
        // Facing 0 at 270 degrees gives (1 - 0.3, 1 - 0.2) = (0.7, 0.8).
        point(0, 270, 0.5, 0.7f, 0.8f, 0.5f);
    }

    @Test public void cameraConfig() {
        m.a(5L, new R.ResolutionSelector(R.ResolutionStrategy.c));
        h.createCameraConfig(1L, 1L, 3L, 5L);
        var cap = (C.ImageCapture) m.f(1);
        // The flash value lands in r, the 3 is stored under option M, and id 5 resolves to the
        // selector registered in m.
        assertEquals(asList(1, 3, m.f(5)), asList(cap.r, cap.o.retrieveOption(E.ImageOutputConfig.M), cap.o.retrieveOption(E.ImageCaptureConfig.q)));
        h.createCameraConfig(2L, null, null, null);
        // With all arguments null the capture gets no options at all.
        assertTrue(((C.ImageCapture) m.f(2)).o.listOptions().isEmpty());
        // An id with nothing registered fails with NullPointerException.
        assertThrows(NullPointerException.class, () -> h.createCameraConfig(3L, null, null, 99L));
    }

    @Test public void imagePlanes() {
        var sent = new ArrayList();
        // The messenger stub records each channel name followed by the decoded message list.
        var p = new CameraHandler((n, b, x) -> { sent.add(n); sent.addAll((List) new I2.StandardMessageCodec().a(b)); }, m);
        var p1 = new z2.i(java.nio.ByteBuffer.wrap(new byte[] {1, 2, 3}), 1, 3);
        var p2 = new z2.i(java.nio.ByteBuffer.allocate(0), 2, 4);
        m.a(7L, new C.e0_2(1, 1, new z2.i[] {p1, p2}, null));
        var ids = p.getImagePlanes(7L);
        assertEquals(asList(m.e(p1), m.e(p2)), ids);
        // Each new plane is announced with its id, its bytes and the two numbers it was built
        // with, sent as longs.
        assertArrayEquals(new Object[] {"dev.flutter.pigeon.PlaneProxyFlutterApi.create", ids.get(0), new byte[] {1, 2, 3}, 1L, 3L}, sent.subList(0, 5).toArray());
        assertEquals(ids, p.getImagePlanes(7L));
        // Asking again returns the same ids and sends nothing new: two planes times five entries
        // stays at 10.
        assertEquals(10, sent.size());
    }

    @Test public void imageReader() {
        var q = new ArrayDeque<C.e0_2>();
        var c = new HashMap<String, Object>(Map.of("getWidth", 640, "getHeight", 480, "e", 35, "f", 4, "getSurface", s));
        // The proxy hands out the next queued image for h and any acq* method; every other call
        // stores its first argument (0 if none) under the method name and returns the previous
        // entry, so the first getter calls read the preset values.
        var r = new CameraHandler((C.d_2) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {C.d_2.class},
                (p, x, a) -> x.getName().matches("h|acq.*") ? q.poll() : c.put(x.getName(), a == null ? 0 : a[0])));
        assertEquals(asList(640, 480, 35, 4, s), asList(r.getWidth(), r.getHeight(), r.e(), r.f(), r.getSurface()));
        // Requests tag "tag" with values 7 and 8; the acquired image's info later maps the tag to
        // 7.
        r.payload = new D.ProcessingRequest("tag", asList(7, 8));
        // The same image object is queued twice; its capture result carries timestamp 99.
        q.addAll(Collections.nCopies(2, new C.e0_2(4, 3, null, new J.CameraCaptureResultImageInfo(new S.CameraCaptureResult(null, E.P0_2.b, 99L)))));
        var a = r.acquireLatestImage();
        assertEquals(asList(4, 3, 99L, 7), asList(a.getWidth(), a.getHeight(), a.j().e(), a.j().a.b.a.get("tag")));
        // h() takes the second queued image, and its info carries no tag entries.
        assertTrue(r.h().j().a.b.a.isEmpty());
        // Once the queue is empty, acquireLatestImage returns null.
        assertNull(r.acquireLatestImage());
        // The proxy keeps the callback passed to c under "c"; firing it below hands r itself to
        // the listener.
        r.c(p -> c.put("p", p), Runnable::run);
        ((impl.OnImageCapturedCallback) c.get("c")).onImageAvailable(null);
        r.i(); r.close();
        assertTrue(c.get("p") == r && c.containsKey("i") && c.containsKey("close"));
    }

    @Test public void surfaceProvider() {
        var p = new io.flutter.view.TextureRegistry.SurfaceProducer(s);
        var r = new C.SizedSurfaceRequest(new Size(640, 480), null);
        new CameraHandler(p, 0, null).b(r);
        // The producer is sized from the request, its callback holds the request, and the request
        // receives the surface s.
        assertEquals(asList(640, 480, r, s), asList(p.width, p.height, ((z2.i) p.callback).a, r.a));
    }

    @Test public void fragmentLifecycle() throws Exception {
        var root = new E0.Q_2(null);
        var child = new E0.Q_2(new E0.x_2(root)).n;
        // k = 0 passes a real fragment and every call must succeed; k = 1 passes null and each
        // must throw NullPointerException; k = 2 first puts an Integer into root's list and each
        // must throw ClassCastException.
        for (int k = 0; k < 3; k++) {
            // The expected ClassCastException shows that the child's dispatches iterate root.n's
            // payload list.
            if (k == 2) ((List) root.n.payload).add(1);
            for (Method d : CameraHandler.class.getMethods()) {
                if (!d.getName().startsWith("dispatchOn")) continue;
                var f = k == 1 ? null : new E0.x_2(null);
                try {
                    // Two-parameter methods take (fragment, flag); the rest take (fragment, extra,
                    // flag) with the middle argument null.
                    d.invoke(child, d.getParameterCount() == 2 ? new Object[] {f, false} : new Object[] {f, null, false});
                    // Reached only when the call returned normally, which is allowed only for k =
                    // 0.
                    assertEquals(0, k);
                } catch (InvocationTargetException e) {
                    assertSame(k == 1 ? NullPointerException.class : ClassCastException.class, e.getCause().getClass());
                }
            }
        }
    }
}
