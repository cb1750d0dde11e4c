package C;

/** The surface request was cancelled before a surface was used. */
public class A0_2 extends RuntimeException {
}
