package h3;

import checks.Preconditions;

/** CameraHandler's names for the null checks. */
public class h_2 extends Preconditions {
    public static void e(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void d(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void b(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
