package C;

/** An image: size, planes and info (timestamp, tags), as given. */
public class e0_2 {
    final int w, h;
    final z2.i[] p;
    final J.CameraCaptureResultImageInfo n;

    public e0_2(int w, int h, z2.i[] p, J.CameraCaptureResultImageInfo n) { this.w = w; this.h = h; this.p = p; this.n = n; }

    /**
     * Returns the array itself, so changes to it show in this image.
     */
    public z2.i[] f() { return p; }
    public int getWidth() { return w; }
    public int getHeight() { return h; }
    public J.CameraCaptureResultImageInfo j() { return n; }
}
