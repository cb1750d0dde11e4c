package O;

import android.view.Surface;

/** A processor's output surface a; c once closed. */
public class o_2 {
    public final Surface a;
    public boolean c;

    public o_2(Surface a) {
        this.a = a;
    }

    public void close() {
        c = true;
    }
}
