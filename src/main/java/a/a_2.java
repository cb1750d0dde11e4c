package a;

import check.ParameterCheck;

/** State and argument checks, and the names of use-case target bits. */
public class a_2 extends ParameterCheck {
    public static void c(boolean valid) {
        // Throws IllegalArgumentException, unlike g's IllegalStateException.
        check(valid);
    }

    public static void g(String message, boolean valid) {
        if (!valid) {
            throw new IllegalStateException(message);
        }
    }

    /** 1 PREVIEW, 2 VIDEO_CAPTURE, 4 IMAGE_CAPTURE, joined by "|". */
    public static String q(int targets) {
        StringBuilder names = new StringBuilder();
        String[] all = {"PREVIEW", "VIDEO_CAPTURE", "IMAGE_CAPTURE"};
        for (int bit = 0; bit < all.length; bit++) {
            // Bit i names all[i]. Example: 5 gives "PREVIEW|IMAGE_CAPTURE"; 0, or only higher
            // bits, gives "".
            if ((targets & (1 << bit)) != 0) {
                names.append(names.length() == 0 ? "" : "|").append(all[bit]);
            }
        }
        return names.toString();
    }
}
