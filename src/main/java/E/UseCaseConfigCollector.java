package E;

import java.util.ArrayList;

/** Collects use case configs in the order added. */
public class UseCaseConfigCollector {
    public final ArrayList<UseCaseConfig> c = new ArrayList<>();

    /**
     * Duplicates and nulls are kept; list order is call order.
     */
    public void a(UseCaseConfig config) { c.add(config); }
}
