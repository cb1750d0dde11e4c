package core;

/** The image provider a capture hands to its OnImageCapturedCallback. */
public class SafeCloseImageProvider implements impl.ImageProvider {
}
