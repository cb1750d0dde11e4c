package T1;

import java.util.concurrent.Executor;

/** Kind 2 hands task b to executor a; kind 7 gives callbacks a the error b; kind 10 gives callbacks b source a's level. */
public class g_2 implements Runnable {
    final Object a;
    final int kind;
    final Object b;

    public g_2(Object a, int kind, Object b) {
        this.a = a;
        this.kind = kind;
        this.b = b;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                ((Executor) a).execute((Runnable) b);
                break;
            case 7:
                ((a2.f_2) a).audioError = (Throwable) b;
                break;
            // Any kind other than 2 and 7 reads a as an AudioSource and b as the callbacks.
            default:
                ((a2.f_2) b).audioLevel = ((X.AudioSource) a).t;
        }
    }
}
