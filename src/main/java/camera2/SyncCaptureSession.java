package camera2;

import java.util.concurrent.atomic.AtomicBoolean;

/** Opens capture sessions; stop() ends a pending open. */
public class SyncCaptureSession {
    public final AtomicBoolean stopped = new AtomicBoolean();

    /** True if this call stopped it. */
    public boolean stop() {
        // Of concurrent calls, only the first gets true.
        return stopped.compareAndSet(false, true);
    }
}
