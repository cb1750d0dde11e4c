package E;

/** A camera with info i; c is the flash mode its control applies (2, off, at first). */
public class CameraImpl implements C.Camera {
    final CameraInfo i;
    /**
     * ImageCapture.I() writes this from its flash mode r.
     */
    public int c = 2;

    public CameraImpl(CameraInfo i) { this.i = i; }

    public CameraInfo a() { return i; }
}
