package J;

import android.view.Surface;
import java.util.function.IntConsumer;

/** Hears how a provided surface ended: it is released, and an invalid one (2) is logged. */
public class SurfaceResultConsumer implements IntConsumer {
    final Surface surface;

    public SurfaceResultConsumer(camera.bridge.CameraHandler provider, Surface surface) { this.surface = surface; }

    @Override
    public void accept(int code) {
        // Every code releases the surface; only code 2 also logs a warning.
        surface.release();
        if (code == 2) I3.a_2.g("SurfaceProvider", "Provided surface could not be used by the camera.");
    }
}
