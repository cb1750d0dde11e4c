package B0;

import android.text.Editable;

/** The editable factory shared by every EditText with an emoji text watcher: lock a, instance b, watcher class c. */
public class b_2 extends Editable.Factory {
    public static final Object a = new Object();
    /**
     * Volatile, so an instance written by one thread is seen by others.
     */
    public static volatile b_2 b;
    public static Class c;
}
