package O;

/** A processor node's output: f its target bits. */
public class OutConfig {
    public final int f;

    /**
     * The target bits are fixed at construction.
     */
    public OutConfig(int f) {
        this.f = f;
    }
}
