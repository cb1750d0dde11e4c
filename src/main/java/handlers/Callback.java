/*
 * Combines an Executor and a CameraStateListener, with target read according to kind. execute
 * posts each task to a Handler. The listener methods log that an end-of-stream buffer finished, or
 * report its failure to the VideoEncoder that a DispatchAdapter wraps.
 */
package handlers;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import app.platform.DispatchAdapter;
import encoder.VideoEncoder;
import futures.CameraStateListener;
import logging.Logger;

/**
 * Kind 24 runs tasks on a Handler; kind 6 watches an end-of-stream buffer of the encoder that its
 * DispatchAdapter wraps.
 */
public class Callback implements Executor, CameraStateListener {
    public final int kind;
    public final Object target;

    public Callback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void execute(Runnable task) {
        Handler handler = (Handler) target;
        // Handler.post returns false when its looper is quitting, and the task is then rejected
        // rather than silently dropped.
        if (!handler.post(task)) {
            throw new RejectedExecutionException(handler + " is shutting down");
        }
    }

    @Override
    public void onAcquired(Object value) {
        Logger.debug("Encoder", "End of stream buffer done");
    }

    /**
     * Reports with code 0; the encoder enters its error state and calls its callback only for its
     * first error.
     */
    @Override
    public void onSessionFailed(Throwable error) {
        ((VideoEncoder) ((DispatchAdapter) target).target).reportError(0, "Unable to end stream", error);
    }
}
