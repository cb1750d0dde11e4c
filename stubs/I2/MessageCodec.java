// Stand-in for the Flutter engine's MessageCodec: b encodes, a decodes.
package I2;

import java.nio.ByteBuffer;

public interface MessageCodec {
    ByteBuffer b(Object message);

    Object a(ByteBuffer message);
}
