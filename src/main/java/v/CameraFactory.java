package v;

import java.util.LinkedHashMap;
import java.util.Set;

/** Camera factory: camera ids f, and a(id) the camera; an id without one can't be had. */
public class CameraFactory {
    public final Set<String> f;
    final LinkedHashMap<String, E.CameraImpl> cameras;

    /**
     * f is a live view of the map's keys, so it changes when the map changes.
     */
    public CameraFactory(LinkedHashMap<String, E.CameraImpl> cameras) { this.cameras = cameras; f = cameras.keySet(); }

    public E.CameraImpl a(String id) throws C.CameraUnavailableException {
        E.CameraImpl camera = cameras.get(id);
        // A missing id throws rather than returning null.
        if (camera == null) throw new C.CameraUnavailableException("Camera unavailable: " + id);
        return camera;
    }
}
