package I1;

import java.util.ArrayList;
import tasks.CompleteListener;
import tasks.TaskResult;

/** A task that completes once, with a result or an exception, and then tells its listeners. */
public class Task implements TaskResult {
    private boolean done;
    private Object result;
    private Exception error;
    private final ArrayList listeners = new ArrayList();

    public synchronized boolean isComplete() {
        return done;
    }

    @Override
    public synchronized boolean isSuccessful() {
        return done && error == null;
    }

    /** Throws IllegalStateException before completion and RuntimeException (cause kept) after a failure. */
    @Override
    public synchronized Object getResult() {
        if (!done) throw new IllegalStateException("Task is not yet complete");
        if (error != null) throw new RuntimeException(error);
        return result;
    }

    @Override
    public synchronized Exception getException() {
        return error;
    }

    /** Fails the task; false when it had already completed. */
    public boolean i(Exception e) {
        return complete(null, e);
    }

    /** Completes the task with value; false when it had already completed. */
    public boolean j(Object value) {
        return complete(value, null);
    }

    /** Adds a tasks.CompleteListener or an I1.OnSuccessListener (told on success only); runs at once if already complete. */
    public Task a(Object listener) {
        synchronized (this) {
            if (!done) {
                listeners.add(listener);
                return this;
            }
        }
        // Told outside the lock, on the calling thread, when already complete.
        tell(listener);
        return this;
    }

    private boolean complete(Object value, Exception e) {
        synchronized (this) {
            // A second completion is ignored; the first result or error stays.
            if (done) return false;
            done = true;
            result = value;
            error = e;
        }
        // Once done is set no listener is added, so the list is read outside the lock and
        // listeners may call back in.
        for (Object l : listeners) tell(l);
        listeners.clear();
        return true;
    }

    private void tell(Object l) {
        // Anything not a CompleteListener must be an OnSuccessListener; a failure skips it.
        if (l instanceof CompleteListener) ((CompleteListener) l).onComplete(this);
        else if (error == null) ((OnSuccessListener) l).a(result);
    }
}
