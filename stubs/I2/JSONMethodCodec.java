// Stand-in for the Flutter engine's JSONMethodCodec (a_3 is its INSTANCE).
package I2;

/**
 * Serializes Java objects here, not JSON.
 */
public final class JSONMethodCodec extends StandardMessageCodec {
    public static final JSONMethodCodec a_3 = new JSONMethodCodec();
}
