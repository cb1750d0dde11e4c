package U;

/** A recording event: c the error a finalize carries (0: a resume), d its cause. */
public class VideoRecordEvent {
    public final OutputOptions a;
    public final RecordingStats b;
    public final int c;
    public final Throwable d;

    public VideoRecordEvent(OutputOptions a, RecordingStats b) {
        // The two-argument form carries no error: code 0 and a null cause.
        this(a, b, 0, null);
    }

    public VideoRecordEvent(OutputOptions a, RecordingStats b, int c, Throwable d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
