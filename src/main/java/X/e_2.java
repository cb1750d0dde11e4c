package X;

/** An audio stream failed to start. */
public class e_2 extends Exception {
    public e_2(String message) {
        super(message);
    }
}
