package C;

/** A camera; a() is its info. */
public interface Camera {
    /**
     * CameraImpl returns the info it was built with, unchanged.
     */
    E.CameraInfo a();
}
