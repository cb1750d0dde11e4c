package N2;

/** String helpers. */
public final class f_2 {
    public static String d(String text, int value) { return text + value; }
}
