package x3;

import H3.f_2;

// Stand-in for the HTTP client's response body: its content type and the bytes it was given.
public class y_2 {
    private final o_2 type;
    private final byte[] bytes;

    public y_2(o_2 type, byte[] bytes) {
        this.type = type;
        this.bytes = bytes;
    }

    public o_2 b() {
        return type;
    }

    public f_2 g() {
        return new f_2(bytes);
    }
}
