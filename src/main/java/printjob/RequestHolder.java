/*
 * Wraps one print-job RequestState in a single final field.
 */
package printjob;

public class RequestHolder {
    public final RequestState state;

    public RequestHolder(RequestState state) {
        this.state = state;
    }
}
