package listenable;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** A future that runs listeners once it completes. */
public interface PendingResult<V> extends Future<V> {
    /**
     * executor picks the thread; Runnable::run uses the thread that completes the future.
     */
    void addListener(Runnable listener, Executor executor);
}
