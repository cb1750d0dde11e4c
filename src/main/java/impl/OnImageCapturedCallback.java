/*
 * A callback that receives an ImageProvider through onImageAvailable.
 */
package impl;

public interface OnImageCapturedCallback {
    void onImageAvailable(ImageProvider provider);
}
