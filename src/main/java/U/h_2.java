package U;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

/** A recording: i its output options, p kept across encoder resets; its events reach l on e. */
public class h_2 {
    public final m_2 i;
    public final boolean p;
    final Executor e;
    final Consumer<T_2> l;

    public h_2(m_2 i, boolean p, Executor e, Consumer<T_2> l) {
        this.i = i;
        this.p = p;
        this.e = e;
        this.l = l;
    }

    public void n(T_2 event) {
        e.execute(() -> l.accept(event));
    }
}
