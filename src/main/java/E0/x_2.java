package E0;

/** A fragment; j() is the manager it was added to. */
public class x_2 {
    final Q_2 m;

    /**
     * The manager is fixed at construction and returned by j().
     */
    public x_2(Q_2 m) { this.m = m; }

    public Q_2 j() { return m; }
}
