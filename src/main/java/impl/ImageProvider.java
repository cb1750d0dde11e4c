package impl;

/** Where captured images come from. */
public interface ImageProvider {
}
