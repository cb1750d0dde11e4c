package a2;

/**
 * A Flutter API's pieces: kind 22 (plane proxy) keeps the instance manager in L and the registrar in M; a basic
 * channel's reply (any other kind) keeps the channel in M.
 */
public class f_2 {
    public final int kind;
    public Object L, M;
    /** As the audio source's callbacks: its latest level and error. */
    public double audioLevel;
    public Throwable audioError;

    public f_2(I2.BinaryMessenger messenger, M2.T_2 manager, int kind) {
        this.kind = kind;
        L = manager;
        // The messenger isn't kept; only the proxy API built from it is.
        M = new M2.PlaneProxyFlutterApi(messenger);
    }

    public f_2(E0.FlutterBasicMessageChannel channel, int kind) {
        this.kind = kind;
        // This form leaves L null.
        M = channel;
    }
}
