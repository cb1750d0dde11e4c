package I1;

/** The completion source of task a: b succeeds it, a fails it. */
public class TaskCompletionSource {
    public final Task a = new Task();

    /**
     * Returns false, changing nothing, when task a has already completed.
     */
    public boolean a(Exception e) {
        return a.i(e);
    }

    public boolean b(Object value) {
        return a.j(value);
    }
}
