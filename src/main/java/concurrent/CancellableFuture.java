/*
 * Completes at most once. set, setException and cancel all go through complete, which records the
 * outcome under the lock, wakes threads blocked in get, and takes the queued listeners to run
 * outside the lock. addListener either queues a listener or, once the future is done, dispatches
 * it at once. follow copies another future's outcome into this one.
 */
package concurrent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import listenable.PendingResult;

/** A future completed once by set, setException or cancel; listeners run on completion. */
public class CancellableFuture<V> implements f0.l_2<V>, N1.c_2<V> {
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean done;
    private boolean cancelled;
    private V value;
    private Throwable error;

    public boolean set(V value) {
        return complete(value, null, false);
    }

    public boolean setException(Throwable error) {
        return complete(null, error, false);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // mayInterruptIfRunning is ignored. The stored CancellationException is what result
        // rethrows, unwrapped.
        return complete(null, new CancellationException("Future was cancelled"), true);
    }

    /**
     * Only the first caller returns true; every later call returns false and changes nothing.
     * Listeners run after the monitor is released, not while holding it.
     */
    private boolean complete(V value, Throwable error, boolean cancelled) {
        List<Runnable> toRun;
        synchronized (this) {
            if (done) {
                return false;
            }
            done = true;
            this.value = value;
            this.error = error;
            this.cancelled = cancelled;
            // The queue is copied and cleared. Once done is set, addListener never queues again,
            // so no listener is left behind or run twice.
            toRun = new ArrayList<>(listeners);
            listeners.clear();
            notifyAll();
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
        return true;
    }

    /** Completes this future as source completes, on executor. */
    public void follow(PendingResult<? extends V> source, Executor executor) {
        source.addListener(() -> {
            try {
                set(source.get());
            } catch (ExecutionException e) {
                // This is the source's own cause, so get here wraps it in a single
                // ExecutionException rather than a nested one.
                setException(e.getCause());
            } catch (CancellationException e) {
                cancel(false);
            } catch (InterruptedException e) {
                setException(e);
            }
        }, executor);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        // Each listener always runs on its own executor, whether it is queued now or dispatched at
        // once.
        Runnable dispatch = () -> executor.execute(listener);
        synchronized (this) {
            if (!done) {
                listeners.add(dispatch);
                return;
            }
        }
        // The future was already done when the lock was held, so complete has drained the queue
        // and this listener is dispatched directly.
        dispatch.run();
    }

    @Override
    public synchronized boolean isDone() {
        return done;
    }

    @Override
    public synchronized boolean isCancelled() {
        return cancelled;
    }

    @Override
    public synchronized V get() throws InterruptedException, ExecutionException {
        while (!done) {
            wait();
        }
        return result();
    }

    @Override
    public synchronized V get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (!done) {
            // The remaining time is recomputed on each pass because the wait can wake early. For
            // example, a 1 s timeout woken after 300 ms waits about 700 ms more.
            long left = end - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return result();
    }

    private V result() throws ExecutionException {
        if (cancelled) {
            // This is checked before error, because cancel also sets error.
            throw (CancellationException) error;
        }
        if (error != null) {
            throw new ExecutionException(error);
        }
        return value;
    }
}
