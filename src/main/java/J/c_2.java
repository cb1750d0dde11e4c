package J;

/** Image info from a capture result; e() is the timestamp. */
public class c_2 {
    public final S.i a;

    public c_2(S.i a) { this.a = a; }

    public long e() { return a.c; }
}
