package C;

import impl.Config;

/** Image capture: options o, flash mode r (changed under lock p), screen flash t.a, bound camera s. */
public class ImageCapture {
    public final Object p = new Object();
    public final Flash t = new Flash();
    public final Config o;
    public int r;
    public E.CameraImpl s;

    /** The flash mode comes from the options, else off (2). */
    public ImageCapture(Config o) {
        this.o = o;
        r = (Integer) o.retrieveOptionOrDefault(E.ImageCaptureConfig.j, 2);
    }

    public Camera c() { return s; }

    /** Applies the flash mode to the bound camera's control. */
    public void I() { if (s != null) s.c = r; }

    public static final class Flash { public Object a; }
}
