/*
 * Turns a parsed org.json tree into plain Java maps and lists through one recursive static method,
 * so callers need no org.json types.
 */
package p1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import org.json.JSONArray;
import org.json.JSONObject;

/** The callable-function serializer. */
public class Serializer {
    /** Decodes JSON objects, arrays and JSONObject.NULL into maps, lists and null, recursively; other values pass through. */
    public static Object y(Object value) {
        if (value == JSONObject.NULL) return null;
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            HashMap map = new HashMap();
            for (Iterator keys = object.keys(); keys.hasNext(); ) {
                String key = (String) keys.next();
                // opt returns the stored value, which recurses, so {"a":[1,null]} becomes a
                // HashMap {a=[1, null]}; key order is not kept.
                map.put(key, y(object.opt(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            ArrayList list = new ArrayList();
            for (int n = 0; n < array.length(); n++) list.add(y(array.opt(n)));
            return list;
        }
        return value;
    }
}
