// Stand-in for the Flutter engine's BasicMessageChannel: codec M encodes a message sent on name b.
package E0;

public class X_2 {
    public final I2.f_2 a;
    public final String b;
    public final I2.j_2 M;

    public X_2(I2.f_2 a, String b, I2.j_2 M, Object taskQueue) { this.a = a; this.b = b; this.M = M; }

    /** Sends the encoded message; the reply, if wanted, gets the decoded answer. */
    public void M(Object message, I2.c_2 reply) {
        a.send(b, M.b(message), reply == null ? null : answer -> reply.g(M.a(answer)));
    }
}
