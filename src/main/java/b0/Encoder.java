package b0;

/** An encoder. */
public interface Encoder {
}
