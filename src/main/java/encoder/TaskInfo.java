package encoder;

import android.hardware.camera2.CameraDevice;

import device.LegacyCameraDevice;
import handlers.Callback;

/** Below API 23 the camera device wrapper (legacy sessions); for a print job, the task whose channel reports. */
public class TaskInfo extends LegacyCameraDevice {
    public Object channel;

    public TaskInfo(CameraDevice device, Callback executor) {
        super(device, executor);
    }

    public TaskInfo(Object channel) {
        // No device or executor in this form; it only carries the channel.
        super(null, null);
        this.channel = channel;
    }
}
