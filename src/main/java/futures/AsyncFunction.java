package futures;

import listenable.PendingResult;

/** Turns a value into a future of the next step. */
public interface AsyncFunction {
    /**
     * May throw; transformAsync turns a thrown exception into a failed result.
     */
    PendingResult apply(Object input) throws Exception;
}
