package E;

import impl.Option;

/** Image capture options: flash mode j, resolution selector q. */
public interface ImageCaptureConfig {
    /**
     * ImageCapture's constructor reads this, falling back to 2 when absent.
     */
    Option j = Option.create("camerax.core.imageCapture.flashMode", int.class);
    Option q = Option.create("camerax.core.imageOutput.resolutionSelector", R.ResolutionSelector.class);
}
