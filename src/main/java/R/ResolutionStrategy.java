package R;

import android.util.Size;

/** A resolution strategy: bound size a and fallback rule b; c takes the highest available. */
public class ResolutionStrategy {
    /**
     * No bound size (null) and fallback rule 0.
     */
    public static final ResolutionStrategy c = new ResolutionStrategy(null, 0);
    public final Size a;
    public final int b;

    public ResolutionStrategy(Size a, int b) { this.a = a; this.b = b; }
}
