package C;

/** Provides surfaces for requests. */
public interface n0_2 {
    void b(C0_2 request);
}
