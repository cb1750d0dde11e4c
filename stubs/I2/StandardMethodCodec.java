// Stand-in for the Flutter engine's StandardMethodCodec (a is its INSTANCE).
package I2;

/**
 * A message codec here; Flutter's is a MethodCodec.
 */
public final class StandardMethodCodec extends StandardMessageCodec {
    public static final StandardMethodCodec a = new StandardMethodCodec();
}
