package H2;

/** A configuration sent on the settings channel; each gets the next generation number a. */
public class m_2 {
    static int next = Integer.MIN_VALUE;
    public final int a;

    public m_2() {
        synchronized (m_2.class) { a = next++; }
    }
}
