package X;

/** A read: a bytes, stamped b ns. */
public class j_2 {
    public final int a;
    public final long b;

    public j_2(int a, long b) {
        this.a = a;
        this.b = b;
    }
}
