package input;

/** Where text input goes: type 1 none, 2 a framework client, 3 a virtual-display platform view; id of the client or view. */
public class ClientTarget {
    public final int type, id;

    /**
     * Neither value is checked; id matters only for types 2 and 3.
     */
    public ClientTarget(int type, int id) {
        this.type = type;
        this.id = id;
    }
}
