package f0;

/** Completes a future: b sets its value, c fails it. */
public interface FutureCompleter {
    boolean b(Object value);

    boolean c(Throwable error);
}
