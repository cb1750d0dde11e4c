/*
 * Option keys for image output settings, here the target rotation.
 */
package E;

import impl.Option;

/** Image output options. */
public interface ImageOutputConfig {
    Option M = Option.create("camerax.core.imageOutput.targetRotation", int.class);
}
