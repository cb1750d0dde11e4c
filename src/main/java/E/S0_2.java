package E;

import java.util.List;

/** A use case's attach state: config, surface, session config, capture types; active e, attached f. */
public class S0_2 {
    public final K0_2 a;
    public final U0_2 b;
    public final j_2 c;
    public final List d;
    public boolean e, f;

    public S0_2(K0_2 a, U0_2 b, j_2 c, List d) { this.a = a; this.b = b; this.c = c; this.d = d; }
}
