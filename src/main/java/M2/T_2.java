/*
 * Keeps a map from id to instance and a reverse map keyed by reference identity. Giving an id a
 * new instance drops the old instance's reverse entry.
 */
package M2;

import java.util.HashMap;
import java.util.IdentityHashMap;

/** Instance manager: ids to instances and back; ids it gives start at 65536. */
public class T_2 {
    final HashMap<Long, Object> byId = new HashMap<>();
    final IdentityHashMap<Object, Long> ids = new IdentityHashMap<>();
    long next = 65536;

    public void a(long id, Object instance) {
        Object old = byId.put(id, instance);
        if (old != null) ids.remove(old);
        ids.put(instance, id);
    }

    public Long b(Object instance) {
        while (byId.containsKey(next)) next++;
        a(next, instance);
        return next++;
    }

    public boolean d(Object instance) { return ids.containsKey(instance); }

    public Long e(Object instance) { return ids.get(instance); }

    public Object f(long id) { return byId.get(id); }
}
