package coroutine;

/** The suspended caller a value is emitted for. */
public interface Continuation {
}
