package C;

import impl.Config;

/** Image capture: options o, flash mode r (changed under lock p), screen flash t.a, bound camera s. */
public class a0_2 {
    public final Object p = new Object();
    public final Flash t = new Flash();
    public final Config o;
    public int r;
    public E.z_2 s;

    /** The flash mode comes from the options, else off (2). */
    public a0_2(Config o) {
        this.o = o;
        r = (Integer) o.retrieveOptionOrDefault(E.f0_2.j, 2);
    }

    public o_2 c() { return s; }

    /** Applies the flash mode to the bound camera's control. */
    public void I() { if (s != null) s.c = r; }

    public static final class Flash { public Object a; }
}
