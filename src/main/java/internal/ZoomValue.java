/*
 * Holds one zoom ratio, which RunnableTask copies onto a ZoomControl.
 */
package internal;

public final class ZoomValue {
    public final float zoomRatio;

    public ZoomValue(float zoomRatio) {
        this.zoomRatio = zoomRatio;
    }
}
