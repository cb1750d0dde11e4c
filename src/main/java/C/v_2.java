package C;

/** A camera can't be had. */
public class v_2 extends Exception {
    public v_2(String message) { super(message); }
}
