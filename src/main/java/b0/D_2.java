package b0;

import android.util.Range;

/** A video encoder's info: i() the bitrates it supports. */
public class D_2 {
    public final Range<Integer> a;

    public D_2(Range<Integer> a) {
        this.a = a;
    }

    public Range<Integer> i() {
        return a;
    }
}
