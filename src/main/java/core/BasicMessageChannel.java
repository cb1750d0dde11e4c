package core;

/** The capture pipeline, feeding its processor. */
public final class BasicMessageChannel {
    public final processing.SurfaceProcessor processor;

    public BasicMessageChannel(processing.SurfaceProcessor processor) {
        this.processor = processor;
    }
}
