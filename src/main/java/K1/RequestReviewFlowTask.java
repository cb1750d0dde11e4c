package K1;

import android.os.RemoteException;

/** Runs on the service's handler: asks service a for a review flow, answering through callback c; a failed call fails b. */
public class RequestReviewFlowTask implements Runnable {
    public final InAppReviewService a;
    public final I1.TaskCompletionSource b;
    public final J1.ReviewInfoCallback c;

    public RequestReviewFlowTask(InAppReviewService service, I1.TaskCompletionSource source, I1.TaskCompletionSource unused, J1.ReviewInfoCallback callback) {
        this.a = service;
        this.b = source;
        this.c = callback;
    }

    @Override
    public void run() {
        try {
            // Passes the manager's package name; success arrives later through callback c, not
            // here.
            a.b(c.a.b, c);
        } catch (RemoteException e) {
            J1.ReviewManager.c.a("error requesting in-app review for %s", new Object[]{c.a.b});
            // Only a RemoteException fails b, with the remote exception kept as cause.
            b.a(new RuntimeException(e));
        }
    }
}
