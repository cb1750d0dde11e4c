package reviewinfo;

import android.app.PendingIntent;

/** What a review-flow request returns: the intent that launches the flow, and whether it does nothing. */
public final class ReviewInfo {
    public final PendingIntent intent;
    /**
     * True when launching the intent does nothing; the intent may then be null.
     */
    public final boolean noOp;

    public ReviewInfo(PendingIntent intent, boolean noOp) {
        this.intent = intent;
        this.noOp = noOp;
    }
}
