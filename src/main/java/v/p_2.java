package v;

import java.util.LinkedHashMap;
import java.util.Set;

/** Camera factory: camera ids f, and a(id) the camera; an id without one can't be had. */
public class p_2 {
    public final Set<String> f;
    final LinkedHashMap<String, E.z_2> cameras;

    public p_2(LinkedHashMap<String, E.z_2> cameras) { this.cameras = cameras; f = cameras.keySet(); }

    public E.z_2 a(String id) throws C.v_2 {
        E.z_2 camera = cameras.get(id);
        if (camera == null) throw new C.v_2("Camera unavailable: " + id);
        return camera;
    }
}
