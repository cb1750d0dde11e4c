/*
 * Static aliases that forward to Logger: e to debug, g and C to warn, and D to warn with a
 * throwable.
 */
package I3;

import logging.Logger;

/** CameraHandler's names for the Logger calls. */
public class a_2 extends Logger {
    public static void e(String tag, String message) {
        debug(tag, message);
    }

    public static void g(String tag, String message) {
        warn(tag, message);
    }

    public static void C(String tag, String message) {
        warn(tag, message);
    }

    public static void D(String tag, String message, Throwable error) {
        warn(tag, message, error);
    }
}
