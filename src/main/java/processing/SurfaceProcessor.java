package processing;

import java.util.ArrayList;
import java.util.List;

/** Renders camera frames with its GlRenderer; a snapshot is taken from the next frame. */
public class SurfaceProcessor {
    public final GlRenderer renderer = new GlRenderer();
    final List<CaptureResolver> pendingSnapshots = new ArrayList<>();

    /** A frame arrived: each pending snapshot is taken and its future completes with it. */
    public synchronized void onFrameAvailable() {
        for (CaptureResolver snapshot : pendingSnapshots) {
            snapshot.completer.set(snapshot);
        }
        // Cleared after the loop: every pending snapshot completes with this one frame, and later
        // requests wait for the next frame.
        pendingSnapshots.clear();
    }
}
