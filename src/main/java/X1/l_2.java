package X1;

/** The decoded data of a successful callable-function call. */
public class l_2 {
    public final Object a;

    public l_2(Object data) {
        this.a = data;
    }
}
