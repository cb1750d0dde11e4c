package C;

/** The surface request was cancelled before a surface was used. */
public class RequestCancelledException extends RuntimeException {
}
