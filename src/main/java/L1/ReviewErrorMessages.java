package L1;

import java.util.HashMap;

/** Review error codes: a maps a code to its message, b to its ReviewErrorCode name. */
public class ReviewErrorMessages {
    public static final HashMap a = new HashMap();
    public static final HashMap b = new HashMap();

    static {
        put(-1, "PLAY_STORE_NOT_FOUND", "The Play Store app is either not installed or not the official version.");
        put(-2, "INVALID_REQUEST", "The request was invalid.");
        put(-100, "INTERNAL_ERROR", "An unknown internal error occurred.");
    }

    /**
     * Keys are boxed Integers, so a Long lookup misses; both maps share keys -1, -2 and -100.
     */
    private static void put(int code, String name, String message) {
        a.put(code, message);
        b.put(code, name);
    }
}
