/*
 * Throws an IllegalArgumentException with no message whenever the condition is false.
 */
package check;

/** Argument check. */
public class ParameterCheck {
    public static void check(boolean valid) {
        if (!valid) {
            throw new IllegalArgumentException();
        }
    }
}
