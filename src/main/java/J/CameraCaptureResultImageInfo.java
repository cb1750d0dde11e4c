package J;

/** Image info from a capture result; e() is the timestamp. */
public class CameraCaptureResultImageInfo {
    public final S.CameraCaptureResult a;

    public CameraCaptureResultImageInfo(S.CameraCaptureResult a) { this.a = a; }

    /**
     * Reads timestamp c of result a on every call.
     */
    public long e() { return a.c; }
}
