package U;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

/** A recording: i its output options, p kept across encoder resets; its events reach l on e. */
public class RecordingRecord {
    public final OutputOptions i;
    public final boolean p;
    final Executor e;
    final Consumer<VideoRecordEvent> l;

    public RecordingRecord(OutputOptions i, boolean p, Executor e, Consumer<VideoRecordEvent> l) {
        this.i = i;
        this.p = p;
        this.e = e;
        this.l = l;
    }

    public void n(VideoRecordEvent event) {
        // Events reach l only through e, never by a direct call here.
        e.execute(() -> l.accept(event));
    }
}
