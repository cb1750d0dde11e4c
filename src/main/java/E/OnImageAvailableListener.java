package E;

/** Hears that a reader has an image. */
public interface OnImageAvailableListener extends impl.OnImageCapturedCallback {
}
