package X;

import java.util.concurrent.Executor;

import camera.bridge.CameraHandler;
import futures.ImageCaptureSession;

/**
 * The audio source: fills provider l's buffers on g from microphone d, or from fallback e while d fails to start
 * (retried f ns after the last try); v bytes a sample.
 */
public class AudioSource {
    public final Executor g;
    public final MicrophoneStream d;
    public final SilentAudioStream e;
    public final long f;
    public final int v;
    /** i sending, o on the fallback, r muted. */
    public boolean i, o, r;
    /** Callbacks k, run on j, get the level t (last measured at u ns) and errors. */
    public H.SerialExecutor j;
    public a2.f_2 k;
    public b0.BufferProvider l;
    /** p the last failed start; s the silence. */
    public long p, u;
    public byte[] s;
    public double t;

    public AudioSource(Executor g, MicrophoneStream d, SilentAudioStream e, long f, int v) {
        this.g = g;
        this.d = d;
        this.e = e;
        this.f = f;
        this.v = v;
    }

    public void b(b0.BufferProvider provider) {
        l = provider;
        // A microphone that fails to start doesn't stop sending: the fallback is marked started, o
        // is set, and p stamps the failure so the retry waits f ns from it.
        i = true;
        try {
            d.c();
        } catch (AudioStreamException x) {
            I3.a_2.D("AudioSource", "Failed to start AudioStream", x);
            e.a_3.set(true);
            o = true;
            p = System.nanoTime();
        }
        // The first buffer is asked for whichever stream started.
        c();
    }

    /** Asks for the next buffer; CameraHandler kind 26 fills it. */
    public void c() {
        // One call asks for one buffer; each further buffer needs another call.
        ImageCaptureSession.addCallback(l.a(), new CameraHandler(l, 26, this), g);
    }
}
