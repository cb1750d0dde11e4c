package internal;

import impl.Option;

/** The options that name a use case's target. */
public class TargetConfig {
    public static final Option TARGET_CLASS = Option.create("camerax.core.target.class", Class.class);
    /**
     * Equality rests on the id alone, so these ids must not clash with other options.
     */
    public static final Option TARGET_NAME = Option.create("camerax.core.target.name", String.class);
}
