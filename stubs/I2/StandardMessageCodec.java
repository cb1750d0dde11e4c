// Stand-in for the Flutter engine's StandardMessageCodec; it encodes with Java serialization.
package I2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.ByteBuffer;

public class StandardMessageCodec implements MessageCodec {
    @Override
    public ByteBuffer b(Object message) {
        if (message == null) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Unlike Flutter's codec, which uses its own binary format and accepts only its supported
        // types, this stub writes Java serialization.
        try (ObjectOutputStream s = new ObjectOutputStream(out)) {
            s.writeObject(message);
        } catch (Exception e) {
            throw new IllegalArgumentException("Unsupported value: " + message, e);
        }
        return ByteBuffer.wrap(out.toByteArray());
    }

    @Override
    public Object a(ByteBuffer message) {
        if (message == null) return null;
        byte[] bytes = new byte[message.remaining()];
        message.get(bytes);
        try (ObjectInputStream s = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return s.readObject();
        } catch (Exception e) {
            throw new IllegalArgumentException("Message corrupted", e);
        }
    }
}
