package U;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import camera.bridge.CameraHandler;
import futures.ImageCaptureSession;

/** Sets up recorder g's video encoder from b, retrying a failed setup up to c times (e so far, f the next). */
public class D_2 {
    public final F_2 g;
    public final int c;
    public int e;
    public Future f;
    final Callable<b0.EncoderImpl> b;

    public D_2(F_2 g, int c, Callable<b0.EncoderImpl> b) {
        this.g = g;
        this.c = c;
        this.b = b;
    }

    /** Starts a new encoder session; CameraHandler kind 25 takes its outcome on the recorder's executor. */
    public void a() {
        O.VideoEncoderSession session = new O.VideoEncoderSession();
        // Set before setup, so the recorder's current session is this one while its outcome is
        // awaited.
        g.Y = session;
        // session.a(b) runs the factory now; the callback gets the already known outcome on
        // executor g.d.
        ImageCaptureSession.addCallback(session.a(b), new CameraHandler(session, 25, this), g.d);
    }
}
