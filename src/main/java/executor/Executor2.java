/*
 * Serializes tasks onto a delegate Executor. execute queues each task and starts a drain pass only
 * when none is running. drain then runs queued tasks in FIFO order until the queue is empty, and
 * clears the running flag.
 */
package executor;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import logging.Logger;

/** Runs tasks one at a time, in the order given, on the delegate. */
public class Executor2 implements H.SerialExecutor {
    private final Executor delegate;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean running;

    public Executor2(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (queue) {
            queue.add(task);
            // A drain already in progress will reach this task, so no second drain is started and
            // tasks never overlap.
            if (running) {
                return;
            }
            running = true;
        }
        delegate.execute(this::drain);
    }

    private void drain() {
        while (true) {
            Runnable task;
            synchronized (queue) {
                task = queue.poll();
                if (task == null) {
                    // This is cleared under the same lock as the poll, so a task added right after
                    // sees running as false and schedules a new drain.
                    running = false;
                    return;
                }
            }
            try {
                task.run();
            } catch (RuntimeException e) {
                Logger.error("SequentialExecutor", "Task failed", e);
            }
        }
    }
}
