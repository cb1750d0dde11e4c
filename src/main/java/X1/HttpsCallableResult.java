package X1;

/** The decoded data of a successful callable-function call. */
public class HttpsCallableResult {
    public final Object a;

    public HttpsCallableResult(Object data) {
        // Any decoded type is held as Object; callers cast it.
        this.a = data;
    }
}
