package M2;

/** A Flutter API's registrar: its messenger a. */
public class PlaneProxyFlutterApi {
    public final I2.BinaryMessenger a;

    /**
     * The messenger is fixed for the registrar's life.
     */
    public PlaneProxyFlutterApi(I2.BinaryMessenger a) { this.a = a; }
}
