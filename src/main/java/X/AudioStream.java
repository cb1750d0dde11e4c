package X;

import java.nio.ByteBuffer;

/** An audio stream: read writes from the buffer's position on, without moving it. */
public interface AudioStream {
    /**
     * The buffer's position stays put; callers advance it by the returned count.
     */
    PacketInfo read(ByteBuffer buffer);
}
