package callable;

import X1.e_2;

/** A callable-function failure with its code; a Throwable given as details is the cause instead. */
public class PigeonError extends Exception {
    public final e_2 code;
    public final Object details;

    public PigeonError(String message, e_2 code, Object details) {
        super(message, details instanceof Throwable ? (Throwable) details : null);
        this.code = code;
        // details is null whenever a Throwable was given, so one object is never both cause and
        // details.
        this.details = details instanceof Throwable ? null : details;
    }
}
