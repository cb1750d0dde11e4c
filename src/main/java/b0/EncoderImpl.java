package b0;

import android.media.MediaFormat;
import android.view.Surface;

import java.util.concurrent.Executor;

import encoder.VideoEncoder;

/** The recorder's video encoder: d its format, g its info, b its input surface. */
public class EncoderImpl extends VideoEncoder implements Encoder {
    public final MediaFormat d;
    public final VideoEncoderInfo g;
    public final Surface b;

    public EncoderImpl(Executor executor, MediaFormat d, VideoEncoderInfo g, Surface b) {
        super(executor);
        this.d = d;
        this.g = g;
        this.b = b;
    }

    /** Starts, or resumes, unless in error or released. */
    public void k() {
        // States 3 and up are final here; any lower state, paused 2 included, becomes started 1.
        if (state < 3) state = 1;
    }

    /** Pauses a started encoder. */
    public void e() {
        // Calling this while not started does nothing.
        if (state == 1) state = 2;
    }
}
