package C;

/** Cameras could not be set up. */
public class g0_2 extends Exception {
    public g0_2(Throwable cause) { super(cause); }
}
