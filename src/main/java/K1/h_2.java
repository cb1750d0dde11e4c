package K1;

import android.os.RemoteException;

/** Runs on the service's handler: asks service a for a review flow, answering through callback c; a failed call fails b. */
public class h_2 implements Runnable {
    public final k_2 a;
    public final I1.j_2 b;
    public final J1.e_2 c;

    public h_2(k_2 service, I1.j_2 source, I1.j_2 unused, J1.e_2 callback) {
        this.a = service;
        this.b = source;
        this.c = callback;
    }

    @Override
    public void run() {
        try {
            a.b(c.a.b, c);
        } catch (RemoteException e) {
            J1.g_2.c.a("error requesting in-app review for %s", new Object[]{c.a.b});
            b.a(new RuntimeException(e));
        }
    }
}
