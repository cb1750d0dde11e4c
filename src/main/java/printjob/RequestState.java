package printjob;

import encoder.TaskInfo;

/** A print job: its index and the task whose channel reports to the host. */
public class RequestState {
    public final TaskInfo task;
    /**
     * The job index is fixed at construction, and no range check is made.
     */
    public final int job;

    public RequestState(TaskInfo task, int job) {
        this.task = task;
        this.job = job;
    }
}
