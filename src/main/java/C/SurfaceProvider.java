package C;

/** Provides surfaces for requests. */
public interface SurfaceProvider {
    /**
     * Implementations give a surface through request.b, which keeps only the first.
     */
    void b(SizedSurfaceRequest request);
}
