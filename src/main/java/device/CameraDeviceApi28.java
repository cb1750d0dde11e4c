package device;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.SessionConfiguration;
import android.view.Surface;

import java.util.List;

import handlers.Callback;

/** A camera device on API 28 and up: sessions from a session configuration, callbacks on the camera's thread. */
public class CameraDeviceApi28 extends CameraDeviceApi24 {
    public CameraDeviceApi28(CameraDevice device, Callback executor) {
        super(device, executor);
    }

    @Override
    public void createCaptureSession(List<Surface> surfaces, CameraCaptureSession.StateCallback callback) throws CameraAccessException {
        // Runnable::run calls callbacks on the thread the camera reports from, so they mustn't
        // block.
        device.createCaptureSession(new SessionConfiguration(SessionConfiguration.SESSION_REGULAR, outputs(surfaces), Runnable::run, callback));
    }
}
