package zoom;

import java.util.concurrent.Executor;

import executor.Executor2;

/** Zoom; zoomRatio is the ratio last set, and changes run one at a time on executor. */
public class ZoomControl {
    public final Executor2 executor;
    /**
     * Starts at 1f, the unzoomed ratio, until a change is applied.
     */
    public float zoomRatio = 1f;

    public ZoomControl(Executor delegate) {
        this.executor = new Executor2(delegate);
    }
}
