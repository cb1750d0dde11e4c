/*
 * Tests ImageProxyCallbackTask as a future transform and as a camera callback adapter. The
 * apply-based kinds cover session teardown, flash waits with a timeout, picture taking through a
 * SurfaceProcessor and surface checks before opening. The callback kinds cover transformation
 * updates, image availability, event fan-out and error reporting. The cause helper unwraps a
 * failed PendingResult to the underlying failure.
 */
package app.camera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import camera.bridge.CameraHandler;
import camera2.*;
import capture.CaptureNode;
import concurrent.CancellableFuture;
import core.*;
import dispatch.ReplyHandler;
import events.Event;
import events.EventListener;
import executor.DirectExecutor;
import impl.*;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.ExecutionException;
import listenable.PendingResult;
import opengl.InputFormat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import processing.*;
import session.SessionState;
import state.RequestState;

@RunWith(RobolectricTestRunner.class)
public class ImageProxySessionTest {
    static ImageProxyCallbackTask task(Object primary, int kind, Object secondary) {
        return new ImageProxyCallbackTask(primary, kind, secondary);
    }

    static Throwable cause(PendingResult f) {
        return assertThrows(ExecutionException.class, f::get).getCause();
    }

    @Test
    public void teardownReleases() throws Exception {
        CaptureSession session = new CaptureSession();
        session.state = SessionState.OPENED;
        SessionResource resource = new SessionResource();
        // Kind 16 terminates the resource at once, but the returned future waits for the session's
        // release.
        PendingResult f = task(session, 16, resource).apply(null);
        assertTrue(resource.terminationFuture.isDone());
        assertFalse(f.isDone());
        // finishClose completes releaseFuture, which completes the teardown result.
        session.finishClose();
        assertTrue(f.isDone());
    }

    @Test
    public void waitHasTimeout() throws Exception {
        FlashController flash = new FlashController(DirectExecutor.INSTANCE);
        CancellableFuture late = new CancellableFuture(), quick = new CancellableFuture();
        // Each kind 18 call follows its own future with its own wait.
        PendingResult timed = task(flash, 18, late).apply(null), followed = task(flash, 18, quick).apply(null);
        quick.set("on");
        assertEquals("on", followed.get());
        assertFalse(timed.isDone());
        // After 3000 ms of main-looper time, the wait that never got a value completes with null
        // rather than failing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertNull(timed.get());
    }

    @Test
    public void takePicture() throws Exception {
        SurfaceProcessor processor = new SurfaceProcessor();
        CaptureNode node = new CaptureNode();
        node.pipeline = new BasicMessageChannel(processor);
        TakePictureHandler handler = new TakePictureHandler(new ReplyHandler(0, node));
        CaptureRequestConfig config = new CaptureRequestConfig();
        // Rotation 90 on the only capture config is carried to the snapshot request.
        config.options.insertOption(CaptureRequestConfig.ROTATION, 90);
        ImageProxyCallbackTask take = task(handler, 8, new ArrayList<>(List.of(config)));
        // The picture is a queued snapshot, so nothing completes until the processor sees a frame.
        PendingResult f = take.apply(null);
        assertFalse(f.isDone());
        processor.onFrameAvailable();
        CaptureResolver shot = (CaptureResolver) f.get();
        // JPEG quality comes out as 100, since the config sets only rotation.
        assertEquals(100, shot.jpegQuality);
        assertEquals(90, shot.rotationDegrees);
        node.pipeline = null;
        // Without a pipeline the result fails with this message instead of apply throwing.
        assertEquals("Failed to take picture: pipeline is not ready.", cause(take.apply(null)).getMessage());
        // An empty config list throws from apply itself, before any future exists.
        assertThrows(IndexOutOfBoundsException.class, () -> task(handler, 8, new ArrayList<>()).apply(null));
    }

    @Test
    public void openChecksResolvedSurfaces() throws Exception {
        DeferrableSurface a = new DeferrableSurface(), b = new DeferrableSurface();
        ImageProxyCallbackTask open = task(new SyncCaptureSession(), 0, new ArrayList<>(List.of(a, b)));
        // Kind 0 on a SyncCaptureSession checks resolved surfaces against the deferrable list, and
        // a size mismatch fails with IllegalArgumentException.
        assertTrue(cause(open.apply(List.of())) instanceof IllegalArgumentException);
        // A null at position 1 fails naming the deferrable surface at that position, b.
        assertSame(b, ((SurfaceClosedException) cause(open.apply(Arrays.asList("s", null)))).surface);
        // When every surface is present, the list passes through unchanged.
        assertEquals(List.of("s", "t"), open.apply(Arrays.asList("s", "t")).get());
    }

    @Test
    public void transformationInfoPicksInputFormat() {
        SurfaceProcessor processor = new SurfaceProcessor();
        GlRenderer renderer = processor.renderer;
        // A 10-bit request; updates before the renderer is initialised throw
        // IllegalStateException.
        ImageProxyCallbackTask hdr = task(processor, 0, new SurfaceRequest(new DynamicRange(3, 10)));
        assertThrows(IllegalStateException.class, () -> hdr.onTransformationInfoUpdate(new TransformationInfo(true)));
        renderer.init();
        hdr.onTransformationInfoUpdate(new TransformationInfo(true));
        assertEquals(InputFormat.YUV, renderer.programFormat);
        // With the bound texture reset to 0, a repeat update for the same format leaves it alone,
        // so rebinding happens only when the format changes.
        renderer.boundTextureId = 0;
        hdr.onTransformationInfoUpdate(new TransformationInfo(true));
        assertEquals(0, renderer.boundTextureId);
        hdr.onTransformationInfoUpdate(new TransformationInfo(false));
        assertEquals(InputFormat.DEFAULT, renderer.programFormat);
    }

    @Test
    public void imageAvailable() {
        List<ImageProvider> got = new ArrayList<>();
        OnImageCapturedCallback callback = got::add;
        SafeCloseImageProvider provider = new SafeCloseImageProvider();
        CameraHandler handler = new CameraHandler("reader");
        // Kinds 2 and 4 each hand their primary object to the captured-image callback; the reader
        // passed is null.
        task(provider, 2, callback).onImageAvailable(null);
        task(handler, 4, callback).onImageAvailable(null);
        assertEquals(List.of(provider, handler), got);
    }

    @Test
    public void eventReachesBoth() {
        List<Event> got = new ArrayList<>();
        ReplyHandler reply = new ReplyHandler(0, null);
        Event event = new Event();
        // Kind 0 with an EventListener delivers the event to the listener and also replies with
        // it.
        task((EventListener) got::add, 0, reply).onEvent(event);
        assertEquals(List.of(event), got);
        assertEquals(List.of(event), reply.replies);
    }

    @Test
    public void reportError() {
        RequestState state = new RequestState();
        ReplyHandler reply = new ReplyHandler(0, null) {
            @Override
            public void reportError(String code, String message) {
                super.reportError(code, message + state.pending);
            }
        };
        task(state, 0, reply).reportError("E1", "boom");
        assertEquals(List.of("E1: boomfalse"), reply.replies);
    }
}
