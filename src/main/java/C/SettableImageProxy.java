package C;

import android.util.Size;

/** An image with the size and info given in place of the wrapped image's; planes stay the image's. */
public class SettableImageProxy extends e0_2 {
    /**
     * Width and height come from size; the planes array is shared, not copied.
     */
    public SettableImageProxy(e0_2 image, Size size, J.CameraCaptureResultImageInfo info) { super(size.getWidth(), size.getHeight(), image.f(), info); }
}
