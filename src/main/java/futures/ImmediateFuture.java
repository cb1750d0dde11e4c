package futures;

import concurrent.CancellableFuture;

/** An already completed future: kind 1 failed with the value as its Throwable, any other kind succeeded. */
public class ImmediateFuture<V> extends CancellableFuture<V> {
    public static final ImmediateFuture NULL_FUTURE = new ImmediateFuture(0, null);

    public ImmediateFuture(int kind, Object value) {
        if (kind == 1) {
            // For kind 1 the value must be a Throwable, or the cast throws ClassCastException.
            setException((Throwable) value);
        } else {
            set((V) value);
        }
    }
}
