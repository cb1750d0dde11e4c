package J;

/** The result of a Flutter API call (kind 13, plane create): success needs nothing, a failure is logged. */
public class PlaneProxyCreateCallback {
    public final int kind;

    public PlaneProxyCreateCallback(int kind) { this.kind = kind; }

    public void a(Throwable error) {
        // A null error means success and logs nothing; kind changes nothing here.
        if (error != null) I3.a_2.g("PlaneProxyFlutterApi", "create failed: " + error.getMessage());
    }
}
