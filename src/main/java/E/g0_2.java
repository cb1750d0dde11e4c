package E;

/** Hears that a reader has an image. */
public interface g0_2 extends impl.OnImageCapturedCallback {
}
