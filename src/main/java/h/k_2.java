package h;

/** A fragment host's activity. */
public interface k_2 {
}
