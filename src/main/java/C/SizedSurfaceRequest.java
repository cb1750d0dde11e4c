package C;

import android.util.Size;
import android.view.Surface;
import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

/** A surface request of size b; a holds the surface provided. */
public class SizedSurfaceRequest extends core.SurfaceRequest {
    public final Size b;
    public Surface a;

    public SizedSurfaceRequest(Size b, core.DynamicRange range) { super(range); this.b = b; }

    /** The first surface is taken; a later one is handed back at once as already provided (3). */
    public void b(Surface surface, Executor executor, IntConsumer done) {
        // Only the first surface is kept, and done is not called for it; later surfaces get code 3
        // on executor.
        if (a == null) a = surface;
        else executor.execute(() -> done.accept(3));
    }
}
