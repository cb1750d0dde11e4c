package R;

import android.util.Size;

/** A resolution strategy: bound size a and fallback rule b; c takes the highest available. */
public class c_2 {
    public static final c_2 c = new c_2(null, 0);
    public final Size a;
    public final int b;

    public c_2(Size a, int b) { this.a = a; this.b = b; }
}
