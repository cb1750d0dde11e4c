package X;

/** An audio stream failed to start. */
public class AudioStreamException extends Exception {
    public AudioStreamException(String message) {
        // Thrown by MicrophoneStream.c; AudioSource catches it and falls back.
        super(message);
    }
}
