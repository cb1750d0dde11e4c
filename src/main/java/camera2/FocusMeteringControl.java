package camera2;

import java.util.concurrent.Executor;

import core.FocusMeteringAction;

/** Focus and metering; currentAction is the one last started. */
public class FocusMeteringControl {
    public final Executor executor;
    /**
     * Null until an action starts; each later one replaces it.
     */
    public FocusMeteringAction currentAction;

    public FocusMeteringControl(Executor executor) {
        this.executor = executor;
    }
}
