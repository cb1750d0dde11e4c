/*
 * A single-method callback that is handed a TransformationInfo on each update.
 */
package core;

public interface TransformationInfoListener {
    void onTransformationInfoUpdate(TransformationInfo info);
}
