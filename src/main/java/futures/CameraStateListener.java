package futures;

/** A future's callback: onAcquired gets the value, onSessionFailed the failure. */
public interface CameraStateListener {
    void onAcquired(Object value);

    /**
     * Through addCallback, gets an ExecutionException's cause, or the cancellation or interruption
     * itself.
     */
    void onSessionFailed(Throwable error);
}
