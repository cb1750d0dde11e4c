/*
 * Queues a snapshot request on a SurfaceProcessor, where onFrameAvailable later completes the
 * attached future with this object.
 */
package processing;

import concurrent.CompleterHolder;
import concurrent.FutureResolver;

/** A snapshot request (JPEG quality, rotation); the processor completes it at its next frame. */
public final class CaptureResolver implements FutureResolver {
    public final SurfaceProcessor processor;
    public final int jpegQuality;
    public final int rotationDegrees;
    CompleterHolder completer;

    public CaptureResolver(SurfaceProcessor processor, int jpegQuality, int rotationDegrees) {
        this.processor = processor;
        this.jpegQuality = jpegQuality;
        this.rotationDegrees = rotationDegrees;
    }

    @Override
    public Object attachCompleter(CompleterHolder completer) {
        // Locks on the processor, as the synchronized onFrameAvailable does, so a frame cannot
        // drain the list between storing the completer and enqueueing.
        synchronized (processor) {
            this.completer = completer;
            processor.pendingSnapshots.add(this);
        }
        return "DefaultSurfaceProcessor#snapshot";
    }
}
