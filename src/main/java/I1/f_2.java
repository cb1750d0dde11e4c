package I1;

/** Told of a task's result when it succeeds. */
public interface f_2 {
    void a(Object value);
}
