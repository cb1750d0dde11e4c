package lifecycle;

import core.ImageCaptureRequest;
import futures.AsyncFunction;
import listenable.PendingResult;

/** Kind 1 (the only one): whatever the input, the CameraX instance's init future. */
public final class ProviderCallback implements AsyncFunction {
    public final ImageCaptureRequest cameraX;

    public ProviderCallback(int kind, ImageCaptureRequest cameraX) {
        // kind is ignored; every input gets the same init future.
        this.cameraX = cameraX;
    }

    @Override
    public PendingResult apply(Object input) {
        return cameraX.getInitializeFuture();
    }
}
