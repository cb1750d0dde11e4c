package D;

import java.util.List;

/** A processing request: tag key h and stage ids i. */
public class p_2 {
    public final String h;
    public final List i;

    public p_2(String h, List i) { this.h = h; this.i = i; }
}
