/*
 * Opens capture sessions by passing the surfaces straight to the platform device. Subclasses
 * override createCaptureSession and reuse device and handler().
 */
package device;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.os.Handler;
import android.view.Surface;

import java.util.List;

import handlers.Callback;

/** A camera device below API 24: sessions from plain surfaces, callbacks on the executor's handler. */
public class LegacyCameraDevice {
    public final CameraDevice device;
    public final Callback executor;

    public LegacyCameraDevice(CameraDevice device, Callback executor) {
        this.device = device;
        this.executor = executor;
    }

    /**
     * A null executor gives a null handler, which the platform takes as the calling thread's
     * looper. Otherwise the executor's target must be a Handler, or the cast throws.
     */
    Handler handler() {
        return executor == null ? null : (Handler) executor.target;
    }

    public void createCaptureSession(List<Surface> surfaces, CameraCaptureSession.StateCallback callback) throws CameraAccessException {
        device.createCaptureSession(surfaces, callback, handler());
    }
}
