package X;

/** The microphone (a device): c() starts it. */
public interface MicrophoneStream extends AudioStream {
    /**
     * A throw makes AudioSource switch to the fallback and stamp the time.
     */
    void c() throws AudioStreamException;
}
