package D;

/** The dual surface processor node: c its processor. */
public class l_2 {
    public final P.e_2 c;

    public l_2(P.e_2 c) {
        this.c = c;
    }
}
