package core;

/** How the camera's frames are transformed for a surface. */
public final class TransformationInfo {
    public final boolean hasCameraTransform;

    public TransformationInfo(boolean hasCameraTransform) {
        this.hasCameraTransform = hasCameraTransform;
    }
}
