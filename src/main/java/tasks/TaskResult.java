package tasks;

/** A finished asynchronous task: its result or its failure. */
public interface TaskResult {
    /**
     * Decides whether the caller should read getResult or getException.
     */
    boolean isSuccessful();

    Object getResult();

    Exception getException();
}
