/*
 * Static helpers over PendingResult: wrapping a value in a completed future, following a future
 * through a separate future, chaining an async step after a future, and passing a future's outcome
 * to a CameraStateListener. Each returned future is a CancellableFuture, either completed at once
 * or driven from a listener on the input.
 */
package futures;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import concurrent.CancellableFuture;
import listenable.PendingResult;

/** Helpers that build and chain futures. */
public class ImageCaptureSession {
    public static PendingResult immediateFuture(Object value) {
        // Kind 0 builds an already succeeded future holding value; a null value gives a null
        // result.
        return new ImmediateFuture(0, value);
    }

    /** Follows future; cancelling the result leaves future running. */
    public static PendingResult nonCancellationPropagating(PendingResult future) {
        CancellableFuture result = new CancellableFuture();
        result.follow(future, Runnable::run);
        return result;
    }

    /**
     * Behaves the same as nonCancellationPropagating: it returns a separate future that follows
     * the input.
     */
    public static PendingResult detach(PendingResult future) {
        return nonCancellationPropagating(future);
    }

    /** Once input succeeds, function's future for its value becomes the result; a failure passes on. */
    public static PendingResult transformAsync(PendingResult input, AsyncFunction function, Executor executor) {
        CancellableFuture result = new CancellableFuture();
        // The listener runs only once input has completed, so input.get() returns without waiting.
        input.addListener(() -> {
            try {
                // If function.apply throws, the generic catch below fails the result with that
                // exception.
                result.follow(function.apply(input.get()), Runnable::run);
            } catch (ExecutionException e) {
                // The ExecutionException is unwrapped, so the result fails with input's own cause.
                result.setException(e.getCause());
            } catch (CancellationException e) {
                // Cancellation of the input becomes cancellation of the result, not a failure.
                result.cancel(false);
            } catch (Exception e) {
                result.setException(e);
            }
        }, executor);
        return result;
    }

    public static void addCallback(PendingResult future, CameraStateListener callback, Executor executor) {
        future.addListener(() -> {
            Object value;
            try {
                value = future.get();
            } catch (ExecutionException e) {
                callback.onSessionFailed(e.getCause());
                return;
            } catch (CancellationException | InterruptedException e) {
                callback.onSessionFailed(e);
                return;
            }
            // This call sits outside the try, so an exception thrown by onAcquired is never
            // reported through onSessionFailed.
            callback.onAcquired(value);
        }, executor);
    }
}
