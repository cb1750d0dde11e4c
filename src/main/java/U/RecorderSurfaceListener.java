package U;

import android.view.Surface;

import java.util.function.Consumer;

/** Hands an encoder session's new surface to the recorder. */
public class RecorderSurfaceListener implements Consumer<Surface> {
    final F_2 r;

    public RecorderSurfaceListener(F_2 r) {
        this.r = r;
    }

    @Override
    public void accept(Surface surface) {
        // Every surface the session hands over goes straight to r, unchecked.
        r.A(surface);
    }
}
