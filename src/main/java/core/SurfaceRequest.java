package core;

import java.util.concurrent.atomic.AtomicReference;

import app.camera.ImageProxyCallbackTask;
import concurrent.CompleterHolder;
import listenable.PendingResult;
import logging.Logger;

/** A request for a surface; invalidate() asks its producer for a new one through recreationFuture. */
public class SurfaceRequest {
    public final DynamicRange dynamicRange;
    public final PendingResult recreationFuture;
    public final CompleterHolder recreationCompleter;

    public SurfaceRequest(DynamicRange dynamicRange) {
        this.dynamicRange = dynamicRange;
        AtomicReference<CompleterHolder> ref = new AtomicReference<>();
        // The task fills ref with the future's completer; ref must be set by the time getFuture
        // returns, or recreationCompleter is null.
        recreationFuture = Logger.getFuture(new ImageProxyCallbackTask(this, 3, ref));
        recreationCompleter = ref.get();
    }

    /** False when a new surface was already asked for. */
    public boolean invalidate() {
        // Only the first call returns true; the future completes with null.
        return recreationCompleter.set(null);
    }
}
