package capture;

/** The capture node; pipeline stays null until the pipeline is ready. */
public class CaptureNode {
    public core.BasicMessageChannel pipeline;
}
