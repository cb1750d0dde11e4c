package H3;

import java.io.Closeable;
import java.nio.charset.Charset;

// Stand-in for the I/O library's buffered source over a byte array: a the bytes, b the read position.
public class f_2 implements Closeable {
    public final byte[] a;
    public int b;
    public boolean closed;

    public f_2(byte[] bytes) {
        this.a = bytes;
    }

    /** Reads the rest of the bytes as a string in charset. */
    public String t(Charset charset) {
        if (closed) throw new IllegalStateException("closed");
        String s = new String(a, b, a.length - b, charset);
        b = a.length;
        return s;
    }

    @Override
    public void close() {
        closed = true;
    }
}
