package core;

/** A registered menu provider; its owner refreshes the menu. */
public class ObserverEntry {
    public final Owner owner;

    public ObserverEntry(Owner owner) {
        this.owner = owner;
    }

    public interface Owner {
        void refresh();
    }
}
