/*
 * Exercises ImageProxyCallbackTask.attachCompleter across its kind codes. Each test builds a task
 * from a primary object, a kind and a secondary argument, checks the returned tag string, then
 * checks how the shared completer's future and the primary's state end up. The completer field is
 * replaced wherever a test needs its own hash or a fresh future.
 */
package app.camera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import camera2.*;
import concurrent.CompleterHolder;
import core.*;
import executor.DirectExecutor;
import impl.*;
import internal.ZoomValue;
import java.util.concurrent.atomic.AtomicReference;
import lifecycle.CameraProviderHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import video.*;
import zoom.ZoomControl;

@RunWith(RobolectricTestRunner.class)
public class AttachCompleterTest {
    final Context context = RuntimeEnvironment.getApplication();
    /**
     * Shared by attach; tests assign a new holder before attaching when they need a distinct hash
     * or a second request.
     */
    CompleterHolder completer = new CompleterHolder();

    /**
     * The kind selects the behavior; the return value is the tag string attachCompleter reports.
     */
    Object attach(Object primary, int kind, Object secondary) throws Exception {
        return new ImageProxyCallbackTask(primary, kind, secondary).attachCompleter(completer);
    }

    @Test
    public void cameraInit() throws Exception {
        ImageCaptureRequest cameraX = new ImageCaptureRequest(context, DirectExecutor.INSTANCE);
        // Kind 1 initialises the CameraX request on the direct executor, so the future already
        // holds null and appContext is set when attach returns.
        assertEquals("CameraX initInternal", attach(cameraX, 1, context));
        assertNull(completer.future.get());
        assertSame(context, cameraX.appContext);
    }

    @Test
    public void surfaceRecreation() {
        SurfaceRequest request = new SurfaceRequest(new DynamicRange(1, 8));
        // The recreation completer is tagged with the request's hash at construction, and only
        // invalidate completes the recreation future.
        assertEquals("SurfaceRequest-surface-recreation(" + request.hashCode() + ")", request.recreationCompleter.tag);
        assertFalse(request.recreationFuture.isDone());
        request.invalidate();
        assertTrue(request.recreationFuture.isDone());
    }

    @Test
    public void providerInit() throws Exception {
        ImageCaptureRequest cameraX = new ImageCaptureRequest(context, DirectExecutor.INSTANCE);
        // Kind 10 completes the future with the secondary CameraX request itself.
        assertEquals("ProcessCameraProvider-initializeCameraX", attach(new CameraProviderHolder(), 10, cameraX));
        assertSame(cameraX, completer.future.get());
    }

    @Test
    public void streamUpdate() throws Exception {
        // Fixing the hash at 255 makes the tag end in [0xff], and it is the value
        // onCaptureCompleted compares with the result tag.
        CompleterHolder tagged = completer = new CompleterHolder() {
            @Override
            public int hashCode() {
                return 255;
            }
        };
        SessionConfigBuilder builder = new SessionConfigBuilder();
        CaptureRequestConfig request = builder.captureConfigBuilder;
        assertEquals("androidx.camera.video.VideoCapture.streamUpdate[0xff]", attach(new VideoCaptureUseCase(), 11, builder));
        StreamUpdateCallback callback = (StreamUpdateCallback) request.captureCallbacks.get(0);
        // The builder's tag bundle carries that hash under the stream-update key, so this
        // completes the future and removes the callback.
        callback.onCaptureCompleted(request.tagBundle);
        assertTrue(tagged.future.isDone() && request.captureCallbacks.isEmpty());
        completer = new CompleterHolder();
        attach(new VideoCaptureUseCase(), 11, builder);
        // Cancelling the second completer must take its callback off the builder with no capture
        // result arriving.
        completer.setCancelled();
        assertTrue(request.captureCallbacks.isEmpty());
    }

    @Test
    public void screenFlash() throws Exception {
        FlashController flash = new FlashController(DirectExecutor.INSTANCE);
        Runnable listener = () -> { };
        // Kind 17 posts its work to the main looper, so the future stays pending until the looper
        // is idled.
        assertEquals("OnScreenFlashStart", attach(flash, 17, new AtomicReference<>(listener)));
        assertFalse(completer.future.isDone());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(completer.future.isDone());
        assertSame(listener, flash.screenFlashListener);
    }

    @Test
    public void focusAndMetering() throws Exception {
        FocusMeteringControl control = new FocusMeteringControl(DirectExecutor.INSTANCE);
        FocusMeteringAction action = new FocusMeteringAction(0.5f, 0.5f, 1);
        // Kind 19 on the direct executor completes with true and records the action as current.
        assertEquals("startFocusAndMetering", attach(control, 19, action));
        assertEquals(true, completer.future.get());
        assertSame(action, control.currentAction);
    }

    @Test
    public void zoomSetsRatio() throws Exception {
        ZoomControl zoom = new ZoomControl(DirectExecutor.INSTANCE);
        // Kind 0 applies the ratio through the ZoomControl's serial executor; with a direct
        // delegate it is done before attach returns.
        assertEquals("setZoomRatio", attach(zoom, 0, new ZoomValue(2f)));
        assertTrue(completer.future.isDone());
        assertEquals(2f, zoom.zoomRatio, 0f);
    }
}
