package b0;

import listenable.PendingResult;

/** Hands out an encoder's input buffers: a() the next one. */
public interface BufferProvider {
    /**
     * Each call asks for a new buffer; AudioSource.c calls it once per request.
     */
    PendingResult a();
}
