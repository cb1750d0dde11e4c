package X1;

import callable.PigeonError;

/** The exception a callable-function task fails with. */
public class f_2 extends PigeonError {
    public f_2(String message, e_2 code, Object details) {
        // A Throwable passed as details becomes the cause, as in PigeonError.
        super(message, code, details);
    }
}
