package D;

import java.util.List;

/** A processing request: tag key h and stage ids i. */
public class ProcessingRequest {
    public final String h;
    public final List i;

    /**
     * The list is stored as given, so later changes to it show here.
     */
    public ProcessingRequest(String h, List i) { this.h = h; this.i = i; }
}
