package E;

/** A use case's surface. */
public interface U0_2 {
}
