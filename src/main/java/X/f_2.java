package X;

import java.nio.ByteBuffer;

/** An audio stream: read writes from the buffer's position on, without moving it. */
public interface f_2 {
    j_2 read(ByteBuffer buffer);
}
