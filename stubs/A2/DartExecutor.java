// Stand-in for the Flutter engine's DartExecutor: passes a message sent on a name to the channel stored under it.
package A2;

import java.nio.ByteBuffer;
import java.util.HashMap;

public class DartExecutor implements I2.BinaryMessenger {
    public final HashMap<String, C.z0_2> a = new HashMap<>();

    /** With no channel under the name the reply is null; a null reply drops the answer. */
    @Override
    public void send(String channel, ByteBuffer message, BinaryReply reply) {
        BinaryReply r = reply != null ? reply : answer -> { };
        // Delivers to local handlers, not Dart.
        C.z0_2 target = a.get(channel);
        if (target == null) r.a(null);
        else target.a(message, r);
    }
}
