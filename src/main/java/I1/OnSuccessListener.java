package I1;

/** Told of a task's result when it succeeds. */
public interface OnSuccessListener {
    /**
     * Called with the result, which may be null; never called on failure.
     */
    void a(Object value);
}
