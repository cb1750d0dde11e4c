package impl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Tags a request carries to its capture results. */
public class MutableTagBundle {
    /**
     * Concurrent so tags can be used across threads; null keys or values throw.
     */
    public final Map<String, Object> tagMap = new ConcurrentHashMap<>();
}
