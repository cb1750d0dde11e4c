package b0;

import android.media.MediaFormat;
import android.view.Surface;

import java.util.concurrent.Executor;

import encoder.VideoEncoder;

/** The recorder's video encoder: d its format, g its info, b its input surface. */
public class z_2 extends VideoEncoder implements l_2 {
    public final MediaFormat d;
    public final D_2 g;
    public final Surface b;

    public z_2(Executor executor, MediaFormat d, D_2 g, Surface b) {
        super(executor);
        this.d = d;
        this.g = g;
        this.b = b;
    }

    /** Starts, or resumes, unless in error or released. */
    public void k() {
        if (state < 3) state = 1;
    }

    /** Pauses a started encoder. */
    public void e() {
        if (state == 1) state = 2;
    }
}
