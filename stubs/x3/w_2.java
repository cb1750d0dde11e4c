package x3;

// Stand-in for the HTTP client's response: status code d and body h.
public class w_2 {
    public final int d;
    public final y_2 h;

    public w_2(int status, y_2 body) {
        this.d = status;
        this.h = body;
    }
}
