package I1;

/** The completion source of task a: b succeeds it, a fails it. */
public class j_2 {
    public final q_2 a = new q_2();

    public boolean a(Exception e) {
        return a.i(e);
    }

    public boolean b(Object value) {
        return a.j(value);
    }
}
