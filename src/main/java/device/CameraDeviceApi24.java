/*
 * Wraps each surface in its own OutputConfiguration and opens the session with
 * createCaptureSessionByOutputConfigurations, with callbacks delivered on the parent's handler.
 */
package device;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

import handlers.Callback;

/** A camera device on API 24 to 27: sessions from output configurations. */
public class CameraDeviceApi24 extends LegacyCameraDevice {
    public CameraDeviceApi24(CameraDevice device, Callback executor) {
        super(device, executor);
    }

    /**
     * Static and package-visible, so the API 28 subclass reuses it. It makes one configuration per
     * surface in the same order, and an empty list gives an empty result.
     */
    static List<OutputConfiguration> outputs(List<Surface> surfaces) {
        ArrayList<OutputConfiguration> outputs = new ArrayList<>();
        for (Surface surface : surfaces) {
            outputs.add(new OutputConfiguration(surface));
        }
        return outputs;
    }

    @Override
    public void createCaptureSession(List<Surface> surfaces, CameraCaptureSession.StateCallback callback) throws CameraAccessException {
        device.createCaptureSessionByOutputConfigurations(outputs(surfaces), callback, handler());
    }
}
