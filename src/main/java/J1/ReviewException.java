package J1;

import com.google.android.gms.common.api.Status;

/** A failed review request; the message is "code: status message". */
public class ReviewException extends Exception {
    public final Status a;

    public ReviewException(Status status) {
        // A null status message leaves just the code and separator, e.g. "-1: ".
        super(status.getStatusCode() + ": " + (status.getStatusMessage() != null ? status.getStatusMessage() : ""));
        this.a = status;
    }
}
