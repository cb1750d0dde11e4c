package H2;

/** A configuration sent on the settings channel; each gets the next generation number a. */
public class SentConfiguration {
    /**
     * Numbers start at Integer.MIN_VALUE; the class lock keeps them distinct across threads until
     * the int wraps.
     */
    static int next = Integer.MIN_VALUE;
    public final int a;

    public SentConfiguration() {
        synchronized (SentConfiguration.class) { a = next++; }
    }
}
