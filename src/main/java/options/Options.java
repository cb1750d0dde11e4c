package options;

/** A held value. */
public class Options {
    public final Object value;

    public Options(Object value) {
        // Held as given; null is allowed.
        this.value = value;
    }
}
