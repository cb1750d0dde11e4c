package lifecycle;

/** The camera provider; lock guards its CameraX initialization. */
public class CameraProviderHolder {
    /**
     * One lock per holder, so initialization through it runs one at a time.
     */
    public final Object lock = new Object();
}
