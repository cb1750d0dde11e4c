package camera2;

import java.util.HashMap;

/** The components a factory can ask for, keyed by Class or components.QualifiedType. */
public class ComponentContainer {
    public final HashMap components = new HashMap();

    public ComponentContainer put(Object key, Object component) {
        // A second put under the same key replaces the first.
        components.put(key, component);
        return this;
    }

    /** The component stored under key, or null when none is. */
    public Object get(Object key) {
        // A QualifiedType key matches by qualifier and type, not by identity.
        return components.get(key);
    }
}
