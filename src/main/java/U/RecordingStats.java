package U;

/** Recording stats: a ns recorded, b bytes. */
public class RecordingStats {
    /**
     * a is in nanoseconds, not milliseconds; convert before showing it.
     */
    public final long a;
    public final long b;

    public RecordingStats(long a, long b) {
        this.a = a;
        this.b = b;
    }
}
