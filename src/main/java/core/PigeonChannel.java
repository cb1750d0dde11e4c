package core;

/** Autofill part of a text-input configuration: the field's initial editing state. */
public class PigeonChannel {
    public final Object editState;

    public PigeonChannel(Object editState) {
        this.editState = editState;
    }
}
