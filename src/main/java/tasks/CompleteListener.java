package tasks;

/** Told when a task completes, whether it succeeded or failed. */
public interface CompleteListener {
    /**
     * Called on success and on failure alike, so check isSuccessful before reading.
     */
    void onComplete(TaskResult task);
}
