package video;

import java.util.concurrent.atomic.AtomicBoolean;

import concurrent.CompleterHolder;
import impl.MutableTagBundle;
import impl.SessionConfigBuilder;

/** A capture callback: the first result tagged with the completer's hash completes it, unless cancelled. */
public final class StreamUpdateCallback {
    final AtomicBoolean cancelled;
    final CompleterHolder completer;
    final SessionConfigBuilder builder;

    public StreamUpdateCallback(AtomicBoolean cancelled, CompleterHolder completer, SessionConfigBuilder builder) {
        this.cancelled = cancelled;
        this.completer = completer;
        this.builder = builder;
    }

    /** Gets the tags of each capture result; once done, comes off the builder. */
    public void onCaptureCompleted(MutableTagBundle resultTags) {
        Object tag = resultTags.tagMap.get("androidx.camera.video.VideoCapture.streamUpdate");
        // The tag must equal the completer's hashCode as an Integer; hashCode 255 matches only tag
        // 255. set runs last, and only when it succeeds is the callback removed.
        if (tag != null && tag.equals(completer.hashCode()) && !cancelled.get() && completer.set(null)) {
            builder.captureConfigBuilder.removeCaptureCallback(this);
        }
    }
}
