package J;

import android.view.Surface;
import java.util.function.IntConsumer;

/** Hears how a provided surface ended: it is released, and an invalid one (2) is logged. */
public class e_2 implements IntConsumer {
    final Surface surface;

    public e_2(camera.bridge.CameraHandler provider, Surface surface) { this.surface = surface; }

    @Override
    public void accept(int code) {
        surface.release();
        if (code == 2) I3.a_2.g("SurfaceProvider", "Provided surface could not be used by the camera.");
    }
}
