package y2;

/** The message callback a Flutter API holder keeps. */
public interface MessageCallback {
}
