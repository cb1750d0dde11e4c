package E0;

import camera.bridge.CameraHandler;

/** A fragment manager: host v_3, parent fragment x (null at the top), lifecycle dispatcher n. */
public class Q_2 {
    public final Host v_3;
    public final x_2 x;
    public final CameraHandler n = new CameraHandler(this);

    public Q_2(h.HostActivity host, x_2 parent) { v_3 = new Host(host); x = parent; }

    /** The manager's host; c0 is the activity. */
    public static final class Host {
        public final h.HostActivity c0;

        Host(h.HostActivity c0) { this.c0 = c0; }
    }
}
