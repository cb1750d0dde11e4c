/*
 * Wraps android.util.Log at the debug, warn and error levels under the caller's tag. It also
 * builds a future from a FutureResolver by handing the resolver a fresh CompleterHolder.
 */
package logging;

import android.util.Log;

import concurrent.CompleterHolder;
import concurrent.FutureResolver;
import listenable.PendingResult;

/** Logging, and the future whose completer a FutureResolver gets. */
public class Logger {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    /** An exception thrown while attaching fails the future. */
    public static PendingResult getFuture(FutureResolver resolver) {
        CompleterHolder completer = new CompleterHolder();
        try {
            // The resolver's return value is kept as the completer's tag; TimeoutResolver, for
            // example, returns a label naming its timeout.
            completer.tag = resolver.attachCompleter(completer);
        } catch (Exception e) {
            // The future is still returned, already failed with this exception.
            completer.setException(e);
        }
        return completer.future;
    }
}
