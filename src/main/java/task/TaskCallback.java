package task;

import kotlin.coroutines.Continuation;

/** Collects the values a task emits. */
public interface TaskCallback {
    /**
     * Kotlin suspend form: it may return COROUTINE_SUSPENDED and resume later through the
     * continuation.
     */
    Object emitValue(Object value, Continuation continuation);
}
