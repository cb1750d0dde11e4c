/*
 * Initializes CameraX on the given executor and completes the completer with null on success. On a
 * RuntimeException, it reschedules this same task onto the executor 500 ms later. Once the time
 * budget since startTime is spent, it fails the completer with that exception instead.
 */
package core;

import android.content.Context;
import android.os.SystemClock;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import concurrent.CompleterHolder;
import logging.Logger;

/** Kind 1 (the only one): initializes CameraX; a failure is retried every 500 ms until 2500 ms from start. */
public final class CameraInitTask implements Runnable {
    final ImageCaptureRequest cameraX;
    final Context context;
    final Executor executor;
    final CompleterHolder completer;
    final long startTime;

    public CameraInitTask(ImageCaptureRequest cameraX, Context context, Executor executor, int kind, CompleterHolder completer, long startTime) {
        this.cameraX = cameraX;
        this.context = context;
        this.executor = executor;
        this.completer = completer;
        this.startTime = startTime;
    }

    @Override
    public void run() {
        try {
            cameraX.initialize(context);
            Logger.debug("CameraX", "CameraX initialized in " + (SystemClock.elapsedRealtime() - startTime) + " ms");
            completer.set(null);
        } catch (RuntimeException e) {
            // startTime is fixed at construction, so all retries share one budget. A failure at
            // 2400 ms retries, while one at 2600 ms ends the future exceptionally.
            if (SystemClock.elapsedRealtime() - startTime < 2500) {
                Logger.warn("CameraX", "Retry init", e);
                H.HandlerScheduledExecutor.x().schedule(() -> executor.execute(this), 500, TimeUnit.MILLISECONDS);
            } else {
                completer.setException(e);
            }
        }
    }
}
