package D;

/** The dual surface processor node: c its processor. */
public class DualSurfaceProcessorNode {
    public final P.DefaultSurfaceProcessor c;

    /**
     * The processor is fixed for the node's whole life.
     */
    public DualSurfaceProcessorNode(P.DefaultSurfaceProcessor c) {
        this.c = c;
    }
}
