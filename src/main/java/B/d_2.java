package B;

import camera.bridge.CameraHandler;

/** Kind 11 closes surface output a; kind 20 retries the encoder setup of a, a kind 25 CameraHandler. */
public class d_2 implements Runnable {
    final int kind;
    final Object a;

    public d_2(int kind, Object a) {
        this.kind = kind;
        this.a = a;
    }

    @Override
    public void run() {
        // Every kind but 11 is treated as the retry, so a must be a CameraHandler whose payload is
        // a U.D_2.
        if (kind == 11) {
            ((O.SurfaceOutput) a).close();
        } else {
            ((U.D_2) ((CameraHandler) a).payload).a();
        }
    }
}
