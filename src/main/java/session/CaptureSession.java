/*
 * Closing is idempotent: the first finishClose moves state to RELEASED under sessionLock and
 * completes releaseFuture, and later calls only log.
 */
package session;

import camera2.SyncCaptureSession;
import concurrent.CancellableFuture;
import logging.Logger;

/** A capture session's state, guarded by sessionLock; finishClose ends it and completes releaseFuture. */
public class CaptureSession {
    public final Object sessionLock = new Object();
    public final SyncCaptureSession opener = new SyncCaptureSession();
    public SessionState state = SessionState.UNINITIALIZED;
    public final CancellableFuture releaseFuture = new CancellableFuture();

    public void finishClose() {
        synchronized (sessionLock) {
            if (state == SessionState.RELEASED) {
                Logger.debug("CaptureSession", "Skipping finishClose due to being state RELEASED.");
                return;
            }
            state = SessionState.RELEASED;
        }
        // Set outside the lock so listeners run without holding sessionLock; only the
        // transitioning call reaches here.
        releaseFuture.set(null);
    }
}
