package K1;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.RemoteException;

// Stand-in for the Play Store's bound in-app review service: its handler, and the answer it was given.
public class InAppReviewService {
    public final Handler h;
    public final Bundle answer;

    public InAppReviewService(Handler h, Bundle answer) {
        this.h = h;
        this.answer = answer;
    }

    public Handler a() {
        return h;
    }

    /** Answers the package's request through the callback; a service with no answer is a dead binder. */
    public void b(String packageName, J1.ReviewInfoCallback callback) throws RemoteException {
        if (answer == null) throw new DeadObjectException();
        callback.a(answer);
    }
}
