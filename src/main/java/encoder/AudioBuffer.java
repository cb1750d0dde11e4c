package encoder;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

import concurrent.CancellableFuture;

/** An encoder's input buffer c: submitted or cancelled once; termination then gives true (submitted) or false. */
public class AudioBuffer {
    public final ByteBuffer c;
    public final AtomicBoolean finished = new AtomicBoolean();
    public final CancellableFuture termination = new CancellableFuture();
    public long presentationTime;
    public boolean endOfStream;

    public AudioBuffer(ByteBuffer c) {
        this.c = c;
    }

    public boolean submit() {
        return end(true);
    }

    /** Cancels the buffer. */
    public boolean a() {
        return end(false);
    }

    private boolean end(boolean submitted) {
        // getAndSet lets only the first of submit or a() win; later calls return false and leave
        // termination alone.
        return !finished.getAndSet(true) && termination.set(submitted);
    }
}
