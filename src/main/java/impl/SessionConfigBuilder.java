package impl;

/** Builds a session config; its repeating capture request is captureConfigBuilder. */
public class SessionConfigBuilder {
    /**
     * RunnableTask kind 13 removes capture callbacks from this builder.
     */
    public final CaptureRequestConfig captureConfigBuilder = new CaptureRequestConfig();
}
