package M2;

/** A Flutter API's registrar: its messenger a. */
public class u_2 {
    public final I2.f_2 a;

    public u_2(I2.f_2 a) { this.a = a; }
}
