/*
 * Joins three strings in order; a null part appears as "null".
 */
package strings;

public class StringFormatter {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
