package impl;

import concurrent.CancellableFuture;

/** A surface given later; close() ends its use and completes terminationFuture. */
public class DeferrableSurface {
    public final CancellableFuture terminationFuture = new CancellableFuture();

    public void close() {
        // Anyone waiting on terminationFuture is told; the value is always null.
        terminationFuture.set(null);
    }
}
