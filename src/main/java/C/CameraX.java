package C;

/** The CameraX instance (core.ImageCaptureRequest) as CameraHandler names it. */
public interface CameraX {
}
