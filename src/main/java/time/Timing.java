package time;

/** Monotonic clock in microseconds. */
public class Timing {
    public static long now() {
        // nanoTime has no fixed origin, so only differences between readings mean anything.
        return System.nanoTime() / 1000;
    }
}
