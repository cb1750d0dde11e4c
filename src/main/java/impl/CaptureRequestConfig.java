/*
 * Holds one capture request's option bundle, tag bundle and callback list, along with the JPEG
 * quality and rotation option keys.
 */
package impl;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A capture request's options, tags and capture callbacks; it is its own builder. */
public class CaptureRequestConfig {
    public static final Option JPEG_QUALITY = Option.create("camerax.core.captureConfig.jpegQuality", Integer.class);
    public static final Option ROTATION = Option.create("camerax.core.captureConfig.rotation", Integer.class);
    public final ConfigBuilder options = ConfigBuilder.create();
    public final MutableTagBundle tagBundle = new MutableTagBundle();
    /**
     * The copy-on-write list lets callbacks be iterated while others are added or removed.
     */
    public final List<Object> captureCallbacks = new CopyOnWriteArrayList<>();

    public void addCaptureCallback(Object callback) {
        // Duplicates are skipped, so a callback is listed at most once and a single remove clears
        // it.
        if (!captureCallbacks.contains(callback)) {
            captureCallbacks.add(callback);
        }
    }

    public void removeCaptureCallback(Object callback) {
        captureCallbacks.remove(callback);
    }
}
