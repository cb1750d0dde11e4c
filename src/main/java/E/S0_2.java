package E;

import java.util.List;

/** A use case's attach state: config, surface, session config, capture types; active e, attached f. */
public class S0_2 {
    public final UseCaseConfig a;
    public final UseCaseSurface b;
    public final SessionConfig c;
    public final List d;
    /**
     * Both flags start false and change independently of each other.
     */
    public boolean e, f;

    public S0_2(UseCaseConfig a, UseCaseSurface b, SessionConfig c, List d) { this.a = a; this.b = b; this.c = c; this.d = d; }
}
