package O;

import android.view.Surface;

/** A processor's output surface a; c once closed. */
public class SurfaceOutput {
    public final Surface a;
    public boolean c;

    public SurfaceOutput(Surface a) {
        this.a = a;
    }

    /**
     * Only marks the output closed; surface a is not released here.
     */
    public void close() {
        c = true;
    }
}
