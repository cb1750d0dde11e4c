package C;

/** A camera can't be had. */
public class CameraUnavailableException extends Exception {
    /**
     * Only a message is carried; no cause is attached.
     */
    public CameraUnavailableException(String message) { super(message); }
}
