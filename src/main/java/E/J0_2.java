package E;

import java.util.ArrayList;

/** Collects use case configs in the order added. */
public class J0_2 {
    public final ArrayList<K0_2> c = new ArrayList<>();

    public void a(K0_2 config) { c.add(config); }
}
