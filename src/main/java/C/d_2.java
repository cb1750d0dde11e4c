package C;

import android.view.Surface;
import java.util.concurrent.Executor;

/** An image reader that a CameraHandler (kind 4) wraps. */
public interface d_2 {
    e0_2 acquireLatestImage();
    e0_2 h();
    void c(impl.OnImageCapturedCallback listener, Executor executor);
    void close();
    int e();
    int f();
    int getHeight();
    int getWidth();
    Surface getSurface();
    void i();
}
