package E;

/** A use case's config. */
public interface UseCaseConfig {
}
