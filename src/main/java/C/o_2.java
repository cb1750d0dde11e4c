package C;

/** A camera; a() is its info. */
public interface o_2 {
    E.A_2 a();
}
