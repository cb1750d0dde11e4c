package E;

import android.view.Surface;
import java.util.concurrent.Executor;

/** An image reader: size, surface, format e, capacity f; latest or next (h) image; listener c, cleared by i. */
public interface ImageReaderProxy extends impl.ImageProvider {
    /**
     * acquireLatestImage returns the newest image; h returns the next one.
     */
    C.e0_2 acquireLatestImage();
    C.e0_2 h();
    void c(OnImageAvailableListener listener, Executor executor);
    void close();
    int e();
    int f();
    int getHeight();
    int getWidth();
    Surface getSurface();
    void i();
}
