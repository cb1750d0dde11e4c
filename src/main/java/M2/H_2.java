package M2;

import java.util.List;

/** Reply to a Flutter API call: a list of one is success, a longer one an error, anything else a lost channel. */
public class H_2 implements I2.c_2 {
    public final int kind;
    final J.d_2 a;

    public H_2(int kind, J.d_2 a) { this.kind = kind; this.a = a; }

    @Override
    public void g(Object reply) {
        if (!(reply instanceof List)) a.a(new IllegalStateException("Unable to establish connection on channel."));
        else a.a(((List) reply).size() > 1 ? new IllegalStateException(((List) reply).get(0) + ": " + ((List) reply).get(1)) : null);
    }
}
