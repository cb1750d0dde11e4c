package R;

/** A resolution selector with strategy a. */
public class ResolutionSelector {
    public final ResolutionStrategy a;

    /**
     * The strategy is fixed; pass ResolutionStrategy.c for the highest available.
     */
    public ResolutionSelector(ResolutionStrategy a) { this.a = a; }
}
