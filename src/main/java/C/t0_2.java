package C;

import android.util.Size;

/** An image with the size and info given in place of the wrapped image's; planes stay the image's. */
public class t0_2 extends e0_2 {
    public t0_2(e0_2 image, Size size, J.c_2 info) { super(size.getWidth(), size.getHeight(), image.f(), info); }
}
