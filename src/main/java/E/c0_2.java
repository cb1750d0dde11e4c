package E;

import impl.Option;

/** Image output options. */
public interface c0_2 {
    Option M = Option.create("camerax.core.imageOutput.targetRotation", int.class);
}
