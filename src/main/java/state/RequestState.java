package state;

/** A request is pending from when it is sent until it is answered. */
public class RequestState {
    /**
     * Volatile, so a change made on one thread is seen by other threads.
     */
    public volatile boolean pending = true;
}
