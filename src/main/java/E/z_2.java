package E;

/** A camera with info i; c is the flash mode its control applies (2, off, at first). */
public class z_2 implements C.o_2 {
    final A_2 i;
    public int c = 2;

    public z_2(A_2 i) { this.i = i; }

    public A_2 a() { return i; }
}
