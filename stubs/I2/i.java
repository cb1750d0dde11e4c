// Stand-in for the Flutter engine's JSONMethodCodec (a_3 is its INSTANCE).
package I2;

public final class i extends q_2 {
    public static final i a_3 = new i();
}
