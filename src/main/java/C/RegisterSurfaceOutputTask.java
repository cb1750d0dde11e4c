package C;

/** Registers output b with processor a (only kind 26 is made). */
public class RegisterSurfaceOutputTask implements Runnable {
    final P.DefaultSurfaceProcessor a;
    final O.SurfaceOutput b;

    public RegisterSurfaceOutputTask(P.DefaultSurfaceProcessor a, int kind, O.SurfaceOutput b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        // Maps the output to its own surface, replacing any earlier entry for that output.
        a.f.put(b, b.a);
    }
}
