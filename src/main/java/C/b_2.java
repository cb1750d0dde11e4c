package C;

/** Registers output b with processor a (only kind 26 is made). */
public class b_2 implements Runnable {
    final P.e_2 a;
    final O.o_2 b;

    public b_2(P.e_2 a, int kind, O.o_2 b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        a.f.put(b, b.a);
    }
}
