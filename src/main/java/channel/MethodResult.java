package channel;

/** The reply to one method call on a channel. */
public interface MethodResult {
    void success(Object result);

    void error(String code, String message, Object details);
}
