package components;

/** A registered component: the factory that creates it. */
public class ComponentSpec {
    public final ComponentFactory factory;

    public ComponentSpec(ComponentFactory factory) {
        this.factory = factory;
    }
}
