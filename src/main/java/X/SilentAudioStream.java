package X;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

/** The fallback stream while the microphone can't start: silence, stamped at its sample rate's pace; a_3 started. */
public class SilentAudioStream implements AudioStream {
    public final AtomicBoolean a_3 = new AtomicBoolean();
    final int frame;
    final int rate;
    long next;

    public SilentAudioStream(int bytesPerFrame, int sampleRate) {
        frame = bytesPerFrame;
        rate = sampleRate;
    }

    /** Drops the pace: the next read stamps from the clock again. */
    public void a() {
        next = 0;
    }

    @Override
    public PacketInfo read(ByteBuffer buffer) {
        // Reading before a_3 is set throws IllegalStateException.
        a.a_2.g("AudioStream has not been started.", a_3.get());
        // Whole frames only: a tail smaller than one frame stays unwritten.
        int frames = buffer.remaining() / frame;
        // 0 means unpaced: the first read, or one after a(), starts from the clock.
        if (next == 0) next = System.nanoTime();
        long time = next;
        // Multiplying before dividing keeps small reads from rounding to 0. Example: 4,800 frames
        // at 48,000 Hz move next on by 100,000,000 ns.
        next += frames * 1_000_000_000L / rate;
        // duplicate() leaves the caller's position where it was, as AudioStream requires.
        buffer.duplicate().put(new byte[frames * frame]);
        return new PacketInfo(frames * frame, time);
    }
}
