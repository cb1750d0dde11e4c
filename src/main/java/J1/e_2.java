package J1;

import android.app.PendingIntent;
import android.os.Bundle;
import reviewinfo.ReviewInfo;

/** Receives the review service's answer for manager a and completes task source b with its ReviewInfo. */
public class e_2 {
    public final g_2 a;
    public final I1.j_2 b;

    public e_2(g_2 manager, I1.j_2 source, I1.j_2 unused) {
        this.a = manager;
        this.b = source;
    }

    public void a(Bundle answer) {
        g_2.c.a("onGetLaunchReviewFlowInfo", new Object[0]);
        b.b(new ReviewInfo((PendingIntent) answer.getParcelable("confirmation_intent"), answer.getBoolean("is_review_no_op")));
    }
}
