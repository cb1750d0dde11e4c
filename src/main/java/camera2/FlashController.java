package camera2;

import java.util.concurrent.Executor;

/** Flash control; screenFlashListener is set when the screen flash starts, for the UI to call once it shows. */
public class FlashController {
    public final Executor executor;
    /**
     * Null until the screen flash starts.
     */
    public Object screenFlashListener;

    public FlashController(Executor executor) {
        this.executor = executor;
    }
}
