package impl;

/** Takes pictures through the pipeline its holder's target (a CaptureNode) keeps. */
public class TakePictureHandler {
    public final dispatch.ReplyHandler pipelineHolder;

    public TakePictureHandler(dispatch.ReplyHandler pipelineHolder) {
        // Only the holder is kept; the pipeline is reached through it.
        this.pipelineHolder = pipelineHolder;
    }
}
