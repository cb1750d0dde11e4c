/*
 * Races a future against a timer. attachCompleter schedules a timeout task on the handler executor
 * and cancels the timer once the future completes. It also makes the completer's future follow the
 * input. When the timer fires first, the task runs on executor and completes the completer with
 * null for kind 1, or with a TimeoutException for any other kind.
 */
package futures;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import concurrent.CompleterHolder;
import concurrent.FutureResolver;
import listenable.PendingResult;

/** Follows future; if timeoutMs pass first, kind 1 ends with null, other kinds fail with TimeoutException. On executor. */
public final class TimeoutResolver implements FutureResolver {
    final PendingResult future;
    final Executor executor;
    final long timeoutMs;
    final int kind;

    public TimeoutResolver(PendingResult future, Executor executor, long timeoutMs, int kind) {
        this.future = future;
        this.executor = executor;
        this.timeoutMs = timeoutMs;
        this.kind = kind;
    }

    @Override
    public Object attachCompleter(CompleterHolder completer) {
        // The scheduled task only hands the completion over to executor, so the completer is
        // touched on the caller's executor.
        Future timer = H.HandlerScheduledExecutor.x().schedule(() -> executor.execute(() -> {
            if (kind == 1) {
                completer.set(null);
            } else {
                completer.setException(new TimeoutException("Future is not done within " + timeoutMs + " ms."));
            }
        }), timeoutMs, TimeUnit.MILLISECONDS);
        // A future that completes first cancels the timer; passing false lets a timeout task that
        // has already started finish.
        future.addListener(() -> timer.cancel(false), executor);
        completer.future.follow(future, executor);
        // The returned label becomes the completer's tag in Logger.getFuture.
        return "TimeoutFuture[" + timeoutMs + " ms]";
    }
}
