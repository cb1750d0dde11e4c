package f0;

import listenable.PendingResult;

/** The future type of CameraHandler's kind 2 payload. */
public interface l_2<V> extends PendingResult<V> {
}
