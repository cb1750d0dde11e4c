/*
 * Joins text and an int: "id" and 5 give "id5".
 */
package N2;

/** String helpers. */
public final class StringHelper {
    public static String d(String text, int value) { return text + value; }
}
