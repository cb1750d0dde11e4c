package concurrent;

import java.util.concurrent.Executor;

/** Completes the future that Logger.getFuture hands out; tag is the resolver's label. */
public class CompleterHolder implements f0.FutureCompleter {
    public final CancellableFuture future = new CancellableFuture();
    public Object tag;

    public boolean set(Object value) {
        return future.set(value);
    }

    public boolean setException(Throwable error) {
        return future.setException(error);
    }

    public boolean setCancelled() {
        // get() then throws CancellationException.
        return future.cancel(false);
    }

    /** The listener runs only if the future ends cancelled. */
    public void addCancellationListener(Runnable listener, Executor executor) {
        future.addListener(() -> {
            // Checked when it runs: a value or error ends the future without calling listener.
            if (future.isCancelled()) {
                listener.run();
            }
        }, executor);
    }

    @Override
    public boolean b(Object value) {
        // b and c act as set and setException; all return false once the future is done.
        return set(value);
    }

    @Override
    public boolean c(Throwable error) {
        return setException(error);
    }
}
