package J1;

import android.app.PendingIntent;
import android.os.Bundle;
import reviewinfo.ReviewInfo;

/** Receives the review service's answer for manager a and completes task source b with its ReviewInfo. */
public class ReviewInfoCallback {
    public final ReviewManager a;
    public final I1.TaskCompletionSource b;

    public ReviewInfoCallback(ReviewManager manager, I1.TaskCompletionSource source, I1.TaskCompletionSource unused) {
        this.a = manager;
        this.b = source;
    }

    public void a(Bundle answer) {
        ReviewManager.c.a("onGetLaunchReviewFlowInfo", new Object[0]);
        // A missing confirmation_intent gives a null PendingIntent and a missing flag reads false;
        // only the first completion of b counts.
        b.b(new ReviewInfo((PendingIntent) answer.getParcelable("confirmation_intent"), answer.getBoolean("is_review_no_op")));
    }
}
