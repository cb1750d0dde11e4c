// Stand-in for the Flutter engine's StandardMethodCodec (a is its INSTANCE).
package I2;

public final class r_2 extends q_2 {
    public static final r_2 a = new r_2();
}
