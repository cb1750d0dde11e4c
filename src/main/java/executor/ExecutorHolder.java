/*
 * Hands out the shared direct executor and the main-thread executor, which comes from
 * H.HandlerScheduledExecutor.x().
 */
package executor;

import java.util.concurrent.Executor;

/** The shared executors. */
public class ExecutorHolder {
    public static DirectExecutor directExecutor() {
        return DirectExecutor.INSTANCE;
    }

    public static Executor mainThreadExecutor() {
        return H.HandlerScheduledExecutor.x();
    }
}
