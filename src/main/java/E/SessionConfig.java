package E;

/** A use case's session config. */
public interface SessionConfig {
}
