package S;

/** A capture result: wrapped result a, tags b, timestamp c. */
public class CameraCaptureResult {
    public final Object a;
    public final E.P0_2 b;
    public final long c;

    /**
     * Timestamp c is what CameraCaptureResultImageInfo.e() returns.
     */
    public CameraCaptureResult(Object a, E.P0_2 b, long c) { this.a = a; this.b = b; this.c = c; }
}
