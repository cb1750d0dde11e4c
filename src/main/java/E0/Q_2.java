package E0;

import camera.bridge.CameraHandler;

/** A fragment manager: parent fragment x (null at the top), lifecycle dispatcher n. */
public class Q_2 {
    public final x_2 x;
    /**
     * Each manager makes its own dispatcher, passing itself in.
     */
    public final CameraHandler n = new CameraHandler(this);

    public Q_2(x_2 parent) { x = parent; }
}
