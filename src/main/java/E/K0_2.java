package E;

/** A use case's config. */
public interface K0_2 {
}
