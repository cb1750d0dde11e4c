package b0;

import android.util.Range;

/** A video encoder's info: i() the bitrates it supports. */
public class VideoEncoderInfo {
    public final Range<Integer> a;

    public VideoEncoderInfo(Range<Integer> a) {
        this.a = a;
    }

    public Range<Integer> i() {
        // Returns the same range each time.
        return a;
    }
}
