package C;

/** Cameras could not be set up. */
public class InitializationException extends Exception {
    /**
     * The message becomes the cause's toString, or null when the cause is null.
     */
    public InitializationException(Throwable cause) { super(cause); }
}
