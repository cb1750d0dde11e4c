package task;

import coroutine.Continuation;

/** Collects the values a task emits. */
public interface TaskCallback {
    Object emitValue(Object value, Continuation continuation);
}
