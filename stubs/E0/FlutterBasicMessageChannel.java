// Stand-in for the Flutter engine's BasicMessageChannel: codec M encodes a message sent on name b.
package E0;

public class FlutterBasicMessageChannel {
    public final I2.BinaryMessenger a;
    public final String b;
    public final I2.MessageCodec M;

    public FlutterBasicMessageChannel(I2.BinaryMessenger a, String b, I2.MessageCodec M, Object taskQueue) { this.a = a; this.b = b; this.M = M; }

    /** Sends the encoded message; the reply, if wanted, gets the decoded answer. */
    public void M(Object message, I2.MessageReply reply) {
        a.send(b, M.b(message), reply == null ? null : answer -> reply.g(M.a(answer)));
    }
}
