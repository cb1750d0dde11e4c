package b0;

/** An encoder. */
public interface l_2 {
}
