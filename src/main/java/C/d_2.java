package C;

/** An image reader that a CameraHandler (kind 4) wraps. */
public interface d_2 extends E.ImageReaderProxy {
}
