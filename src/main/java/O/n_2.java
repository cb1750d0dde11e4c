package O;

/** A processor node's output: f its target bits. */
public class n_2 {
    public final int f;

    public n_2(int f) {
        this.f = f;
    }
}
