package camera2;

import listenable.PendingResult;
import session.SessionState;

/** close() stops the session taking requests; release() frees it, once the camera reports it closed (finishClose). */
public class CaptureSession extends session.CaptureSession {
    public void close() {
        synchronized (sessionLock) {
            switch (state) {
                case UNINITIALIZED:
                    throw new IllegalStateException("close() should not be possible in state: " + state);
                case GET_SURFACE:
                    // Ends the pending open first, then closes as INITIALIZED does.
                    opener.stop();
                    // fall through
                case INITIALIZED:
                    finishClose();
                    break;
                case OPENING:
                case OPENED:
                    // Only the state changes; the camera's close report finishes it.
                    state = SessionState.CLOSED;
                    break;
                // Every other state is left as it is.
                default:
            }
        }
    }

    public PendingResult release() {
        synchronized (sessionLock) {
            if (state == SessionState.UNINITIALIZED) {
                throw new IllegalStateException("release() should not be possible in state: " + state);
            }
            // Stops any pending open unless a release already started.
            if (state.ordinal() < SessionState.RELEASING.ordinal()) {
                opener.stop();
            }
            // Nothing was opened before OPENING, so the release is done at once.
            if (state.ordinal() < SessionState.OPENING.ordinal()) {
                finishClose();
            } else if (state != SessionState.RELEASED) {
                // The camera's close report finishes it; a released session stays released.
                state = SessionState.RELEASING;
            }
            // Every call returns the same future.
            return releaseFuture;
        }
    }
}
