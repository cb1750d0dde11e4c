package h;

/** A fragment host's activity. */
public interface HostActivity {
}
