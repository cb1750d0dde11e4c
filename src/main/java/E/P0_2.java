package E;

import android.util.ArrayMap;

/** Tags by key; b has none. */
public class P0_2 {
    /**
     * One shared instance; a put into its map changes it for every user.
     */
    public static final P0_2 b = new P0_2(new ArrayMap());
    public final ArrayMap a;

    public P0_2(ArrayMap a) { this.a = a; }
}
