package O;

import android.view.Surface;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

import concurrent.CancellableFuture;
import futures.ImmediateFuture;
import listenable.PendingResult;

/** The recorder's video encoder session; c: 0 new, 1 initializing, 2 pending release, 3 released, 4 ready. */
public class VideoEncoderSession {
    public int c;
    public b0.EncoderImpl g;
    public Surface b;
    /** Gets surface updates (j) on i_2. */
    public Executor i_2;
    public Consumer<Surface> j;
    /** Completes with the encoder once it can be released. */
    public final CancellableFuture m = new CancellableFuture();

    /** Makes the encoder; the future fails when it can't be made. */
    public PendingResult a(Callable<b0.EncoderImpl> factory) {
        // The factory runs on the calling thread; state 1 holds only while it runs.
        c = 1;
        try {
            g = factory.call();
            b = g.b;
            c = 4;
            return new ImmediateFuture(0, g);
        } catch (Exception e) {
            // A failed setup goes straight to 3 and the future fails with the exception.
            c = 3;
            return new ImmediateFuture(1, e);
        }
    }

    /** Ends the session: its encoder may then be released. */
    public void e() {
        c = 3;
        // Completes m with whatever g holds, null if setup never produced an encoder.
        m.set(g);
    }
}
