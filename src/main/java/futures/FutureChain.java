package futures;

import concurrent.CancellableFuture;
import listenable.PendingResult;

/** A future that follows another, the start of a transform chain. */
public class FutureChain<V> extends CancellableFuture<V> {
    public static FutureChain from(PendingResult future) {
        FutureChain chain = new FutureChain();
        // Runnable::run passes the outcome on the thread that completes future.
        chain.follow(future, Runnable::run);
        return chain;
    }
}
