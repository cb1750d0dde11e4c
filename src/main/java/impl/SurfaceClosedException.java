package impl;

/** A surface was closed before the session could use it. */
public class SurfaceClosedException extends Exception {
    public final DeferrableSurface surface;

    public SurfaceClosedException(String message, DeferrableSurface surface) {
        super(message);
        // Kept so the catcher can tell which surface was closed.
        this.surface = surface;
    }
}
