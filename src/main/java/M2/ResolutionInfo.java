package M2;

/** A size: width a, height b. */
public class ResolutionInfo {
    public final Long a, b;

    /**
     * Boxed Longs, so either may be null.
     */
    public ResolutionInfo(Long a, Long b) { this.a = a; this.b = b; }
}
