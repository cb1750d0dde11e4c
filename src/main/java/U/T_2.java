package U;

/** A recording event: c the error a finalize carries (0: a resume), d its cause. */
public class T_2 {
    public final m_2 a;
    public final i b;
    public final int c;
    public final Throwable d;

    public T_2(m_2 a, i b) {
        this(a, b, 0, null);
    }

    public T_2(m_2 a, i b, int c, Throwable d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
