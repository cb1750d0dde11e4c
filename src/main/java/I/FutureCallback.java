package I;

import futures.CameraStateListener;

/** CameraHandler's names for the future callback: a on success, d on failure. */
public interface FutureCallback extends CameraStateListener {
    void a(Object value);

    void d(Throwable error);

    /**
     * These defaults route the listener's events to a and d, so implementers write only those.
     */
    @Override
    default void onAcquired(Object value) {
        a(value);
    }

    @Override
    default void onSessionFailed(Throwable error) {
        d(error);
    }
}
