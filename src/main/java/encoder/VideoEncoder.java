package encoder;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.LongSupplier;

import logging.Logger;

/** A media encoder (a device: a plain stand-in). state: 0 configured, 1 started, 2 paused, 3 error, 4 released. */
public class VideoEncoder {
    /**
     * Microseconds from the monotonic clock, e.g. 1,500,000 ns gives 1,500 µs.
     */
    public final LongSupplier clock = () -> TimeUnit.NANOSECONDS.toMicros(System.nanoTime());
    public final Executor executor;
    public int state;
    /** Gets the encoder's error, on executor. */
    public Consumer<Throwable> callback;

    public VideoEncoder(Executor executor) {
        this.executor = executor;
    }

    /** The first error puts the encoder in error and reaches the callback; later ones are only logged. */
    public void reportError(int code, String message, Throwable cause) {
        // States 3 and 4 both count, so an error after release is only logged.
        if (state >= 3) {
            Logger.warn("Encoder", "Get more than one error: " + message + "(" + code + ")", cause);
            return;
        }
        state = 3;
        // Read once, so the task gets the callback set at error time; with none, nothing is
        // posted.
        Consumer<Throwable> c = callback;
        if (c != null) executor.execute(() -> c.accept(new IllegalStateException(message + " (" + code + ")", cause)));
    }

    public void release() {
        state = 4;
    }
}
