package E;

/** A use case's surface. */
public interface UseCaseSurface {
}
