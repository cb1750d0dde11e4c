package P;

import android.view.Surface;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import O.SurfaceOutput;

/** The surface processor: its work runs on a, its outputs are f; g once released. */
public class DefaultSurfaceProcessor {
    public final AtomicBoolean g = new AtomicBoolean();
    public final Map<SurfaceOutput, Surface> f = new HashMap<>();
    final Executor a;

    public DefaultSurfaceProcessor(Executor a) {
        this.a = a;
    }

    /** Runs task on the executor; once released, or if the executor refuses it, onFail instead. */
    public void b(Runnable task, Runnable onFail) {
        try {
            // g is checked when the task runs, not when queued, so a release in between sends it
            // to onFail.
            a.execute(() -> (g.get() ? onFail : task).run());
        } catch (RejectedExecutionException e) {
            I3.a_2.D("SurfaceProcessor", "Unable to executor runnable", e);
            onFail.run();
        }
    }

    /** Releases the processor and closes its outputs. */
    public void c() {
        // getAndSet lets only the first call close the outputs; later calls do nothing.
        if (!g.getAndSet(true)) {
            a.execute(() -> {
                f.keySet().forEach(SurfaceOutput::close);
                f.clear();
            });
        }
    }
}
