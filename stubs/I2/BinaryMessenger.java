// Stand-in for the Flutter engine's BinaryMessenger (and its BinaryReply).
package I2;

import java.nio.ByteBuffer;

public interface BinaryMessenger {
    void send(String channel, ByteBuffer message, BinaryReply reply);

    interface BinaryReply {
        void a(ByteBuffer reply);
    }
}
