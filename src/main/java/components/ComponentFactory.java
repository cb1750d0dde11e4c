package components;

import camera2.ComponentContainer;

/** Creates a component from the components already in the container. */
public interface ComponentFactory {
    /**
     * The components it needs must already be in the container; get returns null for any that
     * aren't.
     */
    Object create(ComponentContainer container);
}
