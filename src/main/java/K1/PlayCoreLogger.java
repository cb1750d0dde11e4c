package K1;

import android.util.Log;
import java.util.Locale;

/** Play Core logger: messages are "tag : formatted text" under the PlayCore log tag. */
public class PlayCoreLogger {
    public final String b;

    public PlayCoreLogger(String tag) {
        this.b = tag;
    }

    public static String c(String tag, String format, Object[] args) {
        // With no args format isn't applied, so a lone % passes through; tag "ReviewService" gives
        // "ReviewService : text".
        return tag + " : " + (args.length > 0 ? String.format(Locale.US, format, args) : format);
    }

    public void a(String format, Object[] args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) Log.i("PlayCore", c(b, format, args));
    }
}
