/*
 * Wraps an Android Handler as an Executor. execute posts a task to the handler's queue. schedule
 * posts a FutureTask with a delay, and cancelling it also takes it off the queue. x builds one on
 * the main looper.
 */
package H;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/** Runs and schedules tasks on the main thread. */
public final class HandlerScheduledExecutor implements Executor {
    public final Handler handler;

    public HandlerScheduledExecutor(Handler handler) {
        this.handler = handler;
    }

    public static HandlerScheduledExecutor x() {
        return new HandlerScheduledExecutor(new Handler(Looper.getMainLooper()));
    }

    @Override
    public void execute(Runnable task) {
        handler.post(task);
    }

    /** Cancelling the returned future takes the task off the queue. */
    public Future schedule(Runnable task, long delay, TimeUnit unit) {
        // The FutureTask is itself the posted Runnable, so removeCallbacks(this) matches the
        // queued object; a cancel after it has run removes nothing.
        FutureTask future = new FutureTask(task, null) {
            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                handler.removeCallbacks(this);
                return super.cancel(mayInterruptIfRunning);
            }
        };
        // toMillis truncates, so a delay of 1500 microseconds posts after 1 ms.
        handler.postDelayed(future, unit.toMillis(delay));
        return future;
    }
}
