package X;

/** A read: a bytes, stamped b ns. */
public class PacketInfo {
    public final int a;
    /**
     * For the fallback, b comes from System.nanoTime, not wall time.
     */
    public final long b;

    public PacketInfo(int a, long b) {
        this.a = a;
        this.b = b;
    }
}
