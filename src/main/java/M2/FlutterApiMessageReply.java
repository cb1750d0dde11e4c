package M2;

import java.util.List;

/** Reply to a Flutter API call: a list of one is success, a longer one an error, anything else a lost channel. */
public class FlutterApiMessageReply implements I2.MessageReply {
    public final int kind;
    final J.PlaneProxyCreateCallback a;

    public FlutterApiMessageReply(int kind, J.PlaneProxyCreateCallback a) { this.kind = kind; this.a = a; }

    @Override
    public void g(Object reply) {
        // A list of size 0 or 1 counts as success; with two or more, elements 0 and 1 form "code:
        // message".
        if (!(reply instanceof List)) a.a(new IllegalStateException("Unable to establish connection on channel."));
        else a.a(((List) reply).size() > 1 ? new IllegalStateException(((List) reply).get(0) + ": " + ((List) reply).get(1)) : null);
    }
}
