package U;

/** Recording stats: a ns recorded, b bytes. */
public class i {
    public final long a;
    public final long b;

    public i(long a, long b) {
        this.a = a;
        this.b = b;
    }
}
