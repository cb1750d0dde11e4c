package M2;

/** A size: width a, height b. */
public class N_2 {
    public final Long a, b;

    public N_2(Long a, Long b) { this.a = a; this.b = b; }
}
