package E;

import impl.Option;

/** Image capture options: flash mode j, resolution selector q. */
public interface f0_2 {
    Option j = Option.create("camerax.core.imageCapture.flashMode", int.class);
    Option q = Option.create("camerax.core.imageOutput.resolutionSelector", R.b_2.class);
}
