package y3;

import H3.f_2;
import java.io.Closeable;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

// Stand-in for the HTTP client's utilities: default charset, byte-order-mark check, quiet close.
public class c_2 {
    public static final Charset i = StandardCharsets.UTF_8;

    /** Skips a UTF-8 or UTF-16 byte-order mark and returns its charset; with none, returns charset. */
    public static Charset b(f_2 source, Charset charset) {
        byte[] a = source.a;
        int p = source.b, n = a.length - p;
        if (n >= 3 && (a[p] & 255) == 0xEF && (a[p + 1] & 255) == 0xBB && (a[p + 2] & 255) == 0xBF) {
            source.b += 3;
            return StandardCharsets.UTF_8;
        }
        if (n >= 2 && (a[p] & 255) == 0xFE && (a[p + 1] & 255) == 0xFF) {
            source.b += 2;
            return StandardCharsets.UTF_16BE;
        }
        if (n >= 2 && (a[p] & 255) == 0xFF && (a[p + 1] & 255) == 0xFE) {
            source.b += 2;
            return StandardCharsets.UTF_16LE;
        }
        return charset;
    }

    /** Closes, ignoring any failure. */
    public static void e(Closeable c) {
        try {
            c.close();
        } catch (Exception ignored) {
        }
    }
}
