package N1;

import listenable.PendingResult;

/** The future type of an encoder setup's release future. */
public interface c_2<V> extends PendingResult<V> {
}
